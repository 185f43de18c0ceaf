// Stand-in for Minecraft (not the real game): a lightning strike; hurts living things close by, then fades.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private int life = 2;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
        noPhysics = true;
    }

    @Override
    public void tick() {
        super.tick();
        if (tickCount == 1 && level() instanceof ServerLevel sl) {
            for (LivingEntity e : sl.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(3.0, 6.0, 3.0), LivingEntity::isAlive))
                e.hurtServer(sl, damageSources().lightningBolt(), 5.0F);
        }
        if (--life < 0) discard();
    }
}
