// Stand-in for Minecraft (not the real game): a kind of status effect.
package net.minecraft.world.effect;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    private final String name;

    protected MobEffect(MobEffectCategory category, int color) { this(category, color, "effect"); }

    MobEffect(MobEffectCategory category, int color, String name) {
        this.category = category;
        this.color = color;
        this.name = name;
    }

    public MobEffectCategory getCategory() { return category; }
    public int getColor() { return color; }
    /**
     * Protected-constructor effects all share one id here; Minecraft derives it from the registry
     * name.
     */
    public String getDescriptionId() { return "effect.minecraft." + name; }
    @Override public String toString() { return name; }
}
