/*
 * Places the template with this id at a random height above the clicked block, turned to match the
 * player's horizontal facing. If the server cannot find the template, nothing is placed and no
 * item is used, but the use still reports success. A survival player loses one item per placement.
 * It reports the default shovel actions.
 */
package net.welvemex.tutorialmod.tools.construct.shovels;

import java.util.Optional;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

import org.jetbrains.annotations.NotNull;

public class ShovelItemEdited extends Item {
    public ShovelItemEdited(ToolMaterial pMaterial, float pAttackDamage, float pAttackSpeed, Properties pProperties) {
        super(pProperties.shovel(pMaterial, pAttackDamage, pAttackSpeed));
    }

    /**
     * Places the gen_lab structure above the clicked block, rotated to the player's facing.
     **/
    @NotNull
    @Override
    public InteractionResult useOn(UseOnContext pContext) {
        var level = pContext.getLevel();

        if (level instanceof ServerLevel serverLevel) {
            BlockPos blockpos = pContext.getClickedPos();
            // A fresh Random is created on each use and only picks the height; the placement
            // itself uses the level's random.
            Random random = new Random();
            // nextInt(3) returns 0 to 2, so floors is 1, 2 or 3.
            int floors = 1 + random.nextInt(3);
            // The base Y is the clicked Y plus 6 + 3 * floors. For example, clicking at Y 64 with
            // floors = 2 gives 64 + 6 + 6 = 76.
            BlockPos startPos = new BlockPos(blockpos.getX(), 6 + blockpos.getY() + floors * 3, blockpos.getZ()); // base is 9 to 15 blocks above
            MinecraftServer server = serverLevel.getServer();
            StructureTemplateManager templateManager = server.getStructureManager();
            // The template manager is asked for the template on every use.
            Optional<StructureTemplate> lab = templateManager.get(ResourceLocation.fromNamespaceAndPath("happyplantmod", "gen_lab"));
            if (lab.isPresent()) {
                StructureTemplate template = lab.get();
                Direction dir = pContext.getHorizontalDirection();
                Rotation rot;
                // Facing north, or any direction not listed, leaves the template unrotated. South
                // turns it 180 degrees, and west and east turn it a quarter turn each way.
                switch (dir) {
                    case SOUTH:
                        rot = Rotation.CLOCKWISE_180;
                        break;
                    case WEST:
                        rot = Rotation.COUNTERCLOCKWISE_90;
                        break;
                    case EAST:
                        rot = Rotation.CLOCKWISE_90;
                        break;
                    case NORTH:
                    default:
                        rot = Rotation.NONE;
                        break;
                }
                // With entities ignored, any entities stored in the template are not spawned.
                var settings = new StructurePlaceSettings().setRotation(rot).setIgnoreEntities(true);
                // startPos is passed as both the position and the pivot, so the rotation turns the
                // template about its origin corner rather than its centre.
                template.placeInWorld(serverLevel, startPos, startPos, settings, serverLevel.random, Block.UPDATE_CLIENTS);
                // Creative players and calls without a player keep the item.
                if (pContext.getPlayer() != null && !pContext.getPlayer().isCreative()) {
                    pContext.getItemInHand().shrink(1); // consume 1 item
                }
            }
            return InteractionResult.SUCCESS;
        } else {
            return InteractionResult.SUCCESS;
        }
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SHOVEL_ACTIONS.contains(toolAction);
    }
}
