// Stand-in for Minecraft (not the real game): one hit box of the ender dragon; hits go to the dragon.
package net.minecraft.world.entity.boss;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;

public class EnderDragonPart extends Entity {
    public final EnderDragon parentMob;
    public final String name;
    private final EntityDimensions size;

    public EnderDragonPart(EnderDragon parent, String name, float width, float height) {
        super(parent.getType(), parent.level());
        this.size = EntityDimensions.scalable(width, height);
        refreshDimensions();
        this.parentMob = parent;
        this.name = name;
    }

    @Override
    public EntityDimensions getDimensions(Pose pose) { return size == null ? super.getDimensions(pose) : size; }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Minecraft checks immunity against the damage source here, while this stub checks only
        // the invulnerable flag.
        return !isInvulnerable() && parentMob.hurt(level, this, source, amount);
    }

    @Override
    public boolean is(Entity other) { return this == other || parentMob == other; }
}
