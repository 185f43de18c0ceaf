/*
 * Places a named structure template from the happyplantmod namespace at the player's block
 * position, turned to match the way the player faces. It acts only when the name forms a valid
 * resource location and the player's open menu is a SummonMenu. A name with no stored template
 * places nothing.
 */
package net.welvemex.tutorialmod.tools.construct.axes.builder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class SummonStructureHandler {

    public static void handleSummon(ServerPlayer player, String structureName) {
        ServerLevel level = player.serverLevel();
        BlockPos pos = player.blockPosition();
        // Always one of the four horizontal directions.
        Direction facing = player.getDirection(); // NORTH, SOUTH, EAST, WEST
        Rotation rotation;
        // A player facing south gets the template unrotated; north turns it half way, west a
        // quarter clockwise and east a quarter counter-clockwise.
        switch (facing) {
            case NORTH -> rotation = Rotation.CLOCKWISE_180; // face North -> rotate 180°
            case SOUTH -> rotation = Rotation.NONE;         // face South -> no rotation
            case WEST  -> rotation = Rotation.CLOCKWISE_90; // face West -> rotate 90°
            case EAST  -> rotation = Rotation.COUNTERCLOCKWISE_90; // face East -> -90°
            default    -> rotation = Rotation.NONE;
        }

        StructureTemplateManager manager = level.getStructureManager();
        // tryBuild returns null when the name holds characters not allowed in a resource path,
        // such as upper case letters or spaces.
        ResourceLocation rl = ResourceLocation.tryBuild("happyplantmod", structureName);
        // Only a valid name sent from the summon tablet the player has open
        if (rl == null || !(player.containerMenu instanceof SummonMenu)) return;

        manager.get(rl).ifPresent(t -> {
            // The same position serves as placement origin and pivot, so the template's corner
            // lands at the player's feet. UPDATE_CLIENTS sends the placed blocks to clients.
            t.placeInWorld(
                    level,
                    pos,
                    pos,
                    new StructurePlaceSettings().setRotation(rotation),
                    level.random,
                    Block.UPDATE_CLIENTS
            );
        });
    }
}
