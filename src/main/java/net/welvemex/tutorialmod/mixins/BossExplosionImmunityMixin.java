/*
 * Gives some name-tagged creepers damage immunities by cancelling LivingEntity.hurtServer at its
 * start with a false result, so the hit is dropped before any health change is applied. A boss
 * ignores explosion, projectile, fire and fall damage, while a baby or robot ignores explosion and
 * fire damage. All other entities and all other damage types pass through unchanged.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@org.spongepowered.asm.mixin.Mixin(LivingEntity.class)
public abstract class BossExplosionImmunityMixin {

    @org.spongepowered.asm.mixin.injection.Inject(
            method = "hurtServer",
            at = @org.spongepowered.asm.mixin.injection.At("HEAD"),
            cancellable = true
    )
    private void bossExplosionImmunity(
            ServerLevel level,
            DamageSource damageSource,
            float amount,
            CallbackInfoReturnable<Boolean> cir
    ) {

        LivingEntity self = (LivingEntity)(Object)this;

        // only affect creepers
        if (!(self instanceof Creeper creeper)) return;

        // boss creeper only
        if (creeper.hasCustomName() &&
                creeper.getName().getString().equalsIgnoreCase("boss")) {

            // ============================================================
            // BLOCK EXPLOSION, PROJECTILE, FIRE AND FALL DAMAGE
            // ============================================================
            if (damageSource.is(DamageTypeTags.IS_EXPLOSION)
                    || damageSource.is(DamageTypeTags.IS_PROJECTILE)
                    || damageSource.is(DamageTypeTags.IS_FIRE)
                    || damageSource.is(DamageTypeTags.IS_FALL)) {

                // Setting a return value on a cancellable callback cancels the method, and false
                // tells the caller that no damage was taken.
                cir.setReturnValue(false);
            }
        }

        // baby / robot creeper → ignore explosion and fire damage
        if (creeper.hasCustomName() &&
                (creeper.getName().getString().equalsIgnoreCase("baby")||creeper.getName().getString().equalsIgnoreCase("robot"))) {

            if (damageSource.is(DamageTypeTags.IS_EXPLOSION)
                    || damageSource.is(DamageTypeTags.IS_FIRE)) {

                // This is what lets babies and robots survive the boss's TNT and each other's
                // blasts.
                cir.setReturnValue(false);
            }
        }
    }

}
