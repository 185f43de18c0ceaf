/*
 * Moves a server player back and forth between the overworld and the custom flat level. A player
 * already in the flat level goes to the overworld surface at the centre of block 0,0. Anyone else
 * goes to height 100 above the centre of block 0,0 in the flat level. Each branch first looks up
 * the target level and does nothing if the server has none. Both branches keep the player's
 * facing.
 */
package net.welvemex.tutorialmod.dimension.teleportation;

import java.util.Set;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.welvemex.tutorialmod.dimension.registry.ModDimensions;

public class PortalTeleporter {

    public static void teleport(ServerPlayer player) {

        MinecraftServer server = player.server;

        if (player.level().dimension().equals(ModDimensions.FLAT_DIMENSION)) {

            // Prints the identity hash of this level's world border, which shows whether levels
            // share one border object.
            System.out.println(System.identityHashCode(player.level().getWorldBorder()));

            ServerLevel overworld = server.getLevel(Level.OVERWORLD);
            if (overworld == null) return;

            // The height comes from the MOTION_BLOCKING heightmap at column 0,0, so the player
            // lands on top of the highest solid or fluid block there.
            player.teleportTo(
                    overworld,
                    0.5, overworld.getHeight(Heightmap.Types.MOTION_BLOCKING, 0, 0), 0.5,
                    java.util.Set.of(),
                    player.getYRot(),
                    player.getXRot(),
                    false // setCamera
            );
            // Without this return, the code below would send the player straight back into the
            // flat level.
            return;
        }

        if (!player.level().dimension().equals(ModDimensions.FLAT_DIMENSION))
        {
            System.out.println(System.identityHashCode(player.level().getWorldBorder()));
        }

        ServerLevel flatland = server.getLevel(ModDimensions.FLAT_DIMENSION);
        if (flatland == null) return;

        // The empty set means all coordinates are absolute, and y is fixed at 100 whatever the
        // terrain below.
        player.teleportTo(
                flatland,
                0.5, 100, 0.5,
                java.util.Set.of(),
                player.getYRot(),
                player.getXRot(),
                false
        );
    }
}
