// Stand-in for Minecraft (not the real game): the vanilla model layer names.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * Nothing here collects these layers, while Minecraft's ModelLayers records each in a set of all
 * layers and throws on a duplicate.
 */
public class ModelLayers {
    public static final ModelLayerLocation CHEST = main("chest");
    public static final ModelLayerLocation MINECART = main("minecart");
    public static final ModelLayerLocation SKELETON = main("skeleton");
    public static final ModelLayerLocation SKELETON_INNER_ARMOR = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("skeleton"), "inner_armor");
    public static final ModelLayerLocation SKELETON_OUTER_ARMOR = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("skeleton"), "outer_armor");
    public static final ModelLayerLocation CREEPER = main("creeper");
    public static final ModelLayerLocation PIG = main("pig");
    public static final ModelLayerLocation CHICKEN = main("chicken");
    public static final ModelLayerLocation ENDER_DRAGON = main("ender_dragon");
    public static final ModelLayerLocation SQUID = main("squid");
    public static final ModelLayerLocation SQUID_BABY = main("squid_baby");
    public static final ModelLayerLocation IRON_GOLEM = main("iron_golem");

    private static ModelLayerLocation main(String name) { return new ModelLayerLocation(ResourceLocation.withDefaultNamespace(name), "main"); }
}
