/*
 * When any server dimension other than the overworld and the nether loads, restores its saved
 * border, or on first load gives it a 5000-block border centered at 0,0 and saves that.
 */
package net.welvemex.tutorialmod.worldborder;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DimensionBorderInitializer {

    private static final double DEFAULT_BORDER_SIZE = 5000;

    @SubscribeEvent
    public static void onLevelLoad(LevelEvent.Load event) {
        if (!(event.getLevel() instanceof ServerLevel level))
            return;

        // Skip overworld
        if (level.dimension() == Level.OVERWORLD)
            return;

        // Skip nether
        if (level.dimension() == Level.NETHER)
            return;

        DimensionWorldBorderSavedData data = DimensionWorldBorderSavedData.get(level);
        WorldBorder.Settings existing = data.getBorder(level.dimension());

        // If border already exists -> apply it
        if (existing != null) {
            // Returning here keeps a saved border from being overwritten by the defaults below.
            level.getWorldBorder().applySettings(existing);
            return;
        }

        // Initialize fresh border settings
        WorldBorder border = level.getWorldBorder();

        border.setCenter(0, 0);
        // Size is the full width, so 5000 spans -2500 to 2500 on both X and Z.
        border.setSize(DEFAULT_BORDER_SIZE);

        // Save it immediately
        data.setBorder(level);
    }
}
