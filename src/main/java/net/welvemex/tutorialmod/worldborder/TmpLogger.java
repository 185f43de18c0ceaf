/*
 * Prints the saved border of each loading server dimension except the overworld to standard
 * output: the dimension id, then either a not-found line or the stored center, size, safe zone,
 * damage and warning values.
 */
package net.welvemex.tutorialmod.worldborder;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TmpLogger {
    @SubscribeEvent
    public static void onLevelLoad(LevelEvent.Load event) {
        if (!(event.getLevel() instanceof ServerLevel level))
            return;

        // Skip overworld
        if (level.dimension() == Level.OVERWORLD)
            return;

        // get creates an empty instance when none is stored, so this sees a null entry but never a
        // null data object.
        DimensionWorldBorderSavedData data = DimensionWorldBorderSavedData.get(level);
        WorldBorder.Settings settings = data.getBorder(level.dimension());

        System.out.println("===== DIMENSION BORDER DEBUG =====");
        System.out.println("Dimension: " + level.dimension().location());

        // This handler and DimensionBorderInitializer listen to the same event with no set order,
        // so a dimension loading for the first time may print not-found before its default is
        // saved; the nether, which the initializer skips, is logged here too.
        if (settings == null) {
            System.out.println("SavedData: \u274c NO BORDER DATA FOUND");
        } else {
            System.out.println("SavedData: \u2705 BORDER FOUND");

            System.out.println("Center X: " + settings.getCenterX());
            System.out.println("Center Z: " + settings.getCenterZ());
            System.out.println("Size: " + settings.getSize());
            System.out.println("Safe Zone: " + settings.getSafeZone());
            System.out.println("Damage Per Block: " + settings.getDamagePerBlock());
            System.out.println("Warning Time: " + settings.getWarningTime());
            System.out.println("Warning Blocks: " + settings.getWarningBlocks());
        }

        System.out.println("=================================");
    }
}
