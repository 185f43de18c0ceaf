// Stand-in for Minecraft (not the real game): the layer definitions by layer name (vanilla ones are plain boxes).
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class EntityModelSet {
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new ConcurrentHashMap<>();

    static {
        LAYERS.put(ModelLayers.CHEST, () -> {
            MeshDefinition mesh = new MeshDefinition();
            PartDefinition root = mesh.getRoot();
            root.addOrReplaceChild("bottom", CubeListBuilder.create().addBox(1, 0, 1, 14, 10, 14), PartPose.ZERO);
            root.addOrReplaceChild("lid", CubeListBuilder.create().addBox(1, 0, 0, 14, 5, 14), PartPose.offset(0, 9, 1));
            root.addOrReplaceChild("lock", CubeListBuilder.create().addBox(7, -2, 14, 2, 4, 1), PartPose.offset(0, 9, 1));
            return LayerDefinition.create(mesh, 64, 64);
        });
    }

    public static void register(ModelLayerLocation layer, Supplier<LayerDefinition> definition) { LAYERS.put(layer, definition); }

    public ModelPart bakeLayer(ModelLayerLocation layer) {
        Supplier<LayerDefinition> def = LAYERS.get(layer);
        if (def != null) return def.get().bakeRoot();
        // Unregistered vanilla layers get seven plain boxes named like humanoid parts instead of
        // failing, unlike Minecraft, which throws for any layer it has no definition for.
        if (!layer.model().getNamespace().equals("minecraft")) throw new IllegalArgumentException("No model for layer " + layer);
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        for (String part : new String[]{"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"})
            root.addOrReplaceChild(part, CubeListBuilder.create().addBox(-4, 0, -2, 8, 8, 4), PartPose.ZERO);
        return LayerDefinition.create(mesh, 64, 64).bakeRoot();
    }
}
