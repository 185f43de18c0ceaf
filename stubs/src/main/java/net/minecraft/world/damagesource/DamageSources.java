// Stand-in for Minecraft (not the real game): makes damage sources of the vanilla kinds.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final DamageSource generic = new DamageSource(DamageTypes.GENERIC);
    private final DamageSource cactus = new DamageSource(DamageTypes.CACTUS);
    private final DamageSource sweetBerryBush = new DamageSource(DamageTypes.SWEET_BERRY_BUSH);
    private final DamageSource inFire = new DamageSource(DamageTypes.IN_FIRE);
    private final DamageSource fall = new DamageSource(DamageTypes.FALL);

    public DamageSources() {}

    public DamageSource generic() { return generic; }
    public DamageSource cactus() { return cactus; }
    public DamageSource sweetBerryBush() { return sweetBerryBush; }
    public DamageSource inFire() { return inFire; }
    public DamageSource fall() { return fall; }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(DamageTypes.MOB_ATTACK, mob); }
    public DamageSource lightningBolt() { return new DamageSource(DamageTypes.LIGHTNING_BOLT); }
    public DamageSource explosion(@Nullable Entity direct, @Nullable Entity causing) {
        // Picks the player-explosion kind only for a Player causer; Minecraft picks it whenever
        // both direct and causing entities are non-null.
        return new DamageSource(causing instanceof Player ? DamageTypes.PLAYER_EXPLOSION : DamageTypes.EXPLOSION, direct, causing);
    }
}
