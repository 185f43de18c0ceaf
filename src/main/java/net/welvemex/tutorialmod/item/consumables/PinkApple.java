/*
 * Makes an item apply regeneration, levitation and fire resistance to whoever finishes using it,
 * and give a player experience and a sound. The normal finishing behaviour, such as consuming the
 * stack, is left to the superclass call at the end.
 */
package net.welvemex.tutorialmod.item.consumables;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.welvemex.tutorialmod.client.sounds.SoundRegistration;

public class PinkApple extends Item {
    public PinkApple(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Effects, experience and the sound are handled only on the server side, which owns entity
        // state.
        if (!level.isClientSide) {
            // Durations are in ticks at 20 per second, and amplifier 1 means level II of each
            // effect.
            entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 200, 1)); // 10 sekund regeneracji
            entity.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 100, 1)); // 5 sekund levitacji
            entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 2400, 1)); // 2 minuty odporności
            if (entity instanceof Player player) {
                player.giveExperiencePoints(5); // Dodaje 5 EXP
                // A null player argument sends the sound to every nearby client, the eater
                // included, and pitch 1.2 plays it slightly higher.
                level.playSound(null, player.blockPosition(), SoundRegistration.FIRECRACKER.get(), SoundSource.PLAYERS, 1.0F, 1.2F);
            }

        }
        return super.finishUsingItem(stack, level, entity);
    }
}
