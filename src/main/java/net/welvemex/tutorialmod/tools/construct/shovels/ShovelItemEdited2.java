/*
 * Runs the datapack function with this id, positioned at the clicked block, each time the item is
 * used on the server. The function is looked up on every use. If it does not exist, nothing runs
 * and the use still reports success. The item reports the default shovel actions.
 */
package net.welvemex.tutorialmod.tools.construct.shovels;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

import org.jetbrains.annotations.NotNull;

public class ShovelItemEdited2 extends Item {
    public ShovelItemEdited2(ToolMaterial pMaterial, float pAttackDamage, float pAttackSpeed, Properties pProperties) {
        super(pProperties.shovel(pMaterial, pAttackDamage, pAttackSpeed));
    }

    /**
     * Runs the cut_grass datapack function at the clicked block.
     **/
    @NotNull
    @Override
    public InteractionResult useOn(UseOnContext pContext) {
        var level = pContext.getLevel();
        if (level instanceof ServerLevel serverLevel) {
            final MinecraftServer server = serverLevel.getServer();
            // The function is found by this namespace and path in the server's function library.
            ResourceLocation functionId = ResourceLocation.fromNamespaceAndPath("happyplantmod", "cut_grass");
            System.out.println("Now the function will be called");
            // ifPresent skips the whole block when no function has this id.
            server.getFunctions().get(functionId).ifPresent(function -> {
                System.out.println("#isPresent");
                // define the server as command source;
                CommandSourceStack source = new CommandSourceStack(
                        server,                      // CommandSource
                        Vec3.atCenterOf(pContext.getClickedPos()), // position
                        Vec2.ZERO,                   // rotation
                        serverLevel,                       // level
                        2,                           // permission level (2 = command blocks/functions)
                        "Server",                    // name
                        Component.literal("Server"),  // display name
                        server,                      // server instance
                        null                         // entity (null if not entity-bound)
                ).withSuppressedOutput();
                // The source sits at the centre of the clicked block with zero rotation and
                // permission level 2, so relative coordinates in the function resolve around that
                // block. Suppressed output keeps command feedback silent.
                server.getFunctions().execute(function, source);
            });

            return InteractionResult.SUCCESS;
        } else {
            // The client runs nothing; the function only executes on the server.
            return InteractionResult.SUCCESS;
        }
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SHOVEL_ACTIONS.contains(toolAction);
    }
}
