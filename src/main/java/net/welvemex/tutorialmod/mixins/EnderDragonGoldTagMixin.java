/*
 * Marks an Ender Dragon when a player hits it while holding a gold or iron ingot, but only outside
 * the End. It injects at the head of the dragon's hurt method without cancelling, so the hit still
 * deals its normal damage. A gold ingot renames the dragon "GoldenDragon" and an iron ingot
 * renames it "SilverDragon". Both call goldDragonBoolean(true) on the flag that
 * InterfaceToEnderDragonMixin adds to each dragon.
 */
package net.welvemex.tutorialmod.mixins;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.welvemex.tutorialmod.mixin_assesory_files.EnderDragonRenderStateAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EnderDragon.class)
public class EnderDragonGoldTagMixin {
    /**
     * "hurt*" matches hurt methods whose name starts with hurt. The handler's parameters tie it to
     * the variant taking a level, a dragon part, a source and an amount.
     */
    @Inject(method = "hurt*", at = @At("HEAD"))
    private void tagGoldDragon(ServerLevel level, EnderDragonPart part, DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        EnderDragon dragon = (EnderDragon) (Object) this;

        if (level.isClientSide) return;

        // dragons in the End are left untouched
        if (level.dimension().equals(Level.END)) return;

        // Only direct player attackers count; for other entities or a source with no entity,
        // nothing happens.
        if (source.getEntity() instanceof Player player) {
            // Each hit renames the dragon again, so a later iron-ingot hit overwrites the gold
            // name. The flag stays true either way.
            if (player.getMainHandItem().is(Items.GOLD_INGOT)) {
                dragon.setCustomName(Component.literal("GoldenDragon"));
                ((EnderDragonRenderStateAccessor) dragon).goldDragonBoolean(true);
            }
            if(player.getMainHandItem().is(Items.IRON_INGOT)) {
                dragon.setCustomName(Component.literal("SilverDragon"));
                ((EnderDragonRenderStateAccessor) dragon).goldDragonBoolean(true);
            }
        }
    }

}
