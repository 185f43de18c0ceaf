// Stand-in for Minecraft (not the real game): a boat or minecart: enough damage breaks it into its item.
package net.minecraft.world.entity.vehicle;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/**
 * Hits count tenfold; over 40 damage, or any creative player's hit, discards the vehicle.
 */
public abstract class VehicleEntity extends Entity {
    private float damage;

    protected VehicleEntity(EntityType<?> type, Level level) { super(type, level); }

    protected abstract Item getDropItem();

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isRemoved()) return false;
        damage += amount * 10.0F;
        boolean creative = source.getEntity() instanceof Player p && p.isCreative();
        if (creative || damage > 40.0F) {
            if (!creative) spawnAtLocation(level, getDropItem());
            discard();
        }
        return true;
    }
}
