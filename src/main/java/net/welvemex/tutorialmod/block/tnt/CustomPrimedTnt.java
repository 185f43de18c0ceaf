/*
 * Lit explosive entity that stores its own explosion strength and the living entity that set it
 * off. The positional constructor picks the tnt block look from the strength, while the (type,
 * level) constructor falls back to strength 4 and no igniter. When the fuse runs out, the
 * inherited tick calls explode, which uses the stored strength.
 */
package net.welvemex.tutorialmod.block.tnt;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.welvemex.tutorialmod.block.ModBlocks;
import net.welvemex.tutorialmod.block.entity.children.mobenteties.ModMobEntities;

public class CustomPrimedTnt extends PrimedTnt {
    private final float explosionPower;
    private final LivingEntity igniter;

    public CustomPrimedTnt(Level level, double x, double y, double z, LivingEntity igniter, float explosionPower) {
        super(ModMobEntities.CUSTOM_TNT_ENTITY.get(), level);
        this.setPos(x, y, z);
        this.explosionPower = explosionPower;
        this.igniter = igniter;

        // Power below 30 shows green, 30 up to just under 80 blue, and 80 and above orange; for
        // example, 50 fails the first test and passes the second, giving blue.
        if(explosionPower < 30) {
            this.setBlockState(ModBlocks.GREEN_TNT.get().defaultBlockState());
        } else if (explosionPower < 80) {
            this.setBlockState(ModBlocks.BLUE_TNT.get().defaultBlockState());
        } else {
            this.setBlockState(ModBlocks.ORANGE_TNT.get().defaultBlockState());
        }
    }

    public CustomPrimedTnt(EntityType<? extends PrimedTnt> entityType, Level level) {
        super(entityType, level);
        this.explosionPower = 4.0F; // Default explosion power
        this.igniter = null;
    }

    @Override
    public LivingEntity getOwner() {
        // Null for entities built through the (type, level) constructor.
        return igniter;
    }

    @Override
    protected void explode() {
        this.level().explode(this, this.getX(), this.getY(0.0625), this.getZ(),
                this.explosionPower, Level.ExplosionInteraction.TNT);
    }
}
