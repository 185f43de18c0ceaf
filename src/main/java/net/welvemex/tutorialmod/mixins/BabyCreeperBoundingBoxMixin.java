/*
 * Shrinks or enlarges the size that getDimensions returns for creepers custom-named baby or boss,
 * ignoring case. It does this by setting the result before the normal method runs, and other
 * entities and names fall through unchanged.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class BabyCreeperBoundingBoxMixin {
    @Inject(method = "getDimensions(Lnet/minecraft/world/entity/Pose;)Lnet/minecraft/world/entity/EntityDimensions;", at = @At("HEAD"), cancellable = true)
    private void babyCreeperDimensions(Pose pose, CallbackInfoReturnable<EntityDimensions> cir) {
        Entity self = (Entity) (Object) this;

        if (self instanceof Creeper creeper) {
            if (creeper.hasCustomName() && creeper.getName().getString().equalsIgnoreCase("baby")) {
                // This scales the entity type's base size, not the pose-specific one, so a base of
                // width 0.6 and height 1.7 would become 0.3 by 0.85.
                cir.setReturnValue(self.getType().getDimensions().scale(0.5F));
            }
        }

        // A name cannot match both baby and boss, so at most one of these replacements applies.
        if (self instanceof Creeper creeper) {
            if (creeper.hasCustomName() && creeper.getName().getString().equalsIgnoreCase("boss")) {
                cir.setReturnValue(self.getType().getDimensions().scale(3F));
            }
        }
    }
}
