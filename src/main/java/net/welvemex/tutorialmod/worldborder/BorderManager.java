package net.welvemex.tutorialmod.worldborder;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.border.WorldBorder;

public class BorderManager {
    private static final double BASE_SIZE = 50; // starting size
    private static final double SIZE_PER_ACHIEVEMENT = 1.0; // increase per achievement

    public static void updateOverworldBorder(ServerLevel overworld, int totalAchievements) {
        WorldBorder border = overworld.getWorldBorder();
        // With 12 advancements this gives 50 + 12 * 1.0 = 62 blocks wide.
        double newSize = BASE_SIZE + (totalAchievements * SIZE_PER_ACHIEVEMENT);
        border.setSize(newSize);
        // The server hands the overworld's border on to every dimension: those with a saved border of their own keep it
        for (ServerLevel level : overworld.getServer().getAllLevels()) {
            WorldBorder.Settings own = DimensionWorldBorderSavedData.get(level).getBorder(level.dimension());
            // The overworld is skipped so its stored older size cannot overwrite the size just
            // set.
            if (level != overworld && own != null) level.getWorldBorder().applySettings(own);
        }

        // Saved after the loop, so the overworld entry holds the new size.
        DimensionWorldBorderSavedData data = DimensionWorldBorderSavedData.get(overworld);
        data.setBorder(overworld);
    }

}
