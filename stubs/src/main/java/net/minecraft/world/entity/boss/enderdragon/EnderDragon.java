// Stand-in for Minecraft (not the real game): the ender dragon, hit through its head and body parts.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.EnderDragonPart;
import net.minecraft.world.level.Level;

public class EnderDragon extends Mob {
    public final EnderDragonPart head;
    private final EnderDragonPart body;
    private final EnderDragonPart[] subEntities;

    public EnderDragon(EntityType<? extends EnderDragon> type, Level level) {
        super(type, level);
        this.head = new EnderDragonPart(this, "head", 1.0F, 1.0F);
        this.body = new EnderDragonPart(this, "body", 5.0F, 3.0F);
        this.subEntities = new EnderDragonPart[]{head, body};
        setHealth(getMaxHealth());
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 200.0);
    }


    /** A hit on one of the parts: the head takes it whole, the other parts a quarter (at least one point). */
    public boolean hurt(ServerLevel level, EnderDragonPart part, DamageSource source, float amount) {
        if (part != head) amount = amount / 4.0F + Math.min(amount, 1.0F);
        if (amount < 0.01F) return false;
        return reallyHurt(level, source, amount);
    }

    protected boolean reallyHurt(ServerLevel level, DamageSource source, float amount) {
        return super.hurtServer(level, source, amount);
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return hurt(level, body, source, amount);
    }

    @Override
    public void tick() {
        super.tick();
        head.setPos(getX(), getY() + 3.0, getZ());
        body.setPos(getX(), getY(), getZ());
    }
}
