// Stand-in for Minecraft (not the real game): the vanilla attributes the mod uses.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    private Attributes() {}

    /**
     * Minecraft exposes these as registered Holder<Attribute> values, while this stub uses bare
     * Attribute objects with no registry.
     */
    public static final Attribute MAX_HEALTH = new Attribute("attribute.name.max_health", 20.0, 1.0, 1024.0);
    public static final Attribute MOVEMENT_SPEED = new Attribute("attribute.name.movement_speed", 0.7, 0.0, 1024.0);
    public static final Attribute ATTACK_DAMAGE = new Attribute("attribute.name.attack_damage", 2.0, 0.0, 2048.0);
    public static final Attribute ATTACK_KNOCKBACK = new Attribute("attribute.name.attack_knockback", 0.0, 0.0, 5.0);
    public static final Attribute ATTACK_SPEED = new Attribute("attribute.name.attack_speed", 4.0, 0.0, 1024.0);
    public static final Attribute ARMOR = new Attribute("attribute.name.armor", 0.0, 0.0, 30.0);
    public static final Attribute KNOCKBACK_RESISTANCE = new Attribute("attribute.name.knockback_resistance", 0.0, 0.0, 1.0);
    public static final Attribute FOLLOW_RANGE = new Attribute("attribute.name.follow_range", 32.0, 0.0, 2048.0);
    public static final Attribute STEP_HEIGHT = new Attribute("attribute.name.step_height", 0.6, 0.0, 10.0);
    public static final Attribute EXPLOSION_KNOCKBACK_RESISTANCE = new Attribute("attribute.name.explosion_knockback_resistance", 0.0, 0.0, 1.0);
}
