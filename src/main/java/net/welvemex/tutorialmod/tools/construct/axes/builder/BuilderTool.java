/*
 * Shovel-based item that, when used on a block on the server with a player present, opens the
 * summon tablet menu through SummonMenuProvider. Every outcome reports SUCCESS. From that menu and
 * its screen the player picks a structure to place.
 */
package net.welvemex.tutorialmod.tools.construct.axes.builder;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class BuilderTool extends Item {
    public BuilderTool(ToolMaterial pMaterial, float pAttackDamage, float pAttackSpeed, Properties pProperties){
        // Built with shovel properties for the given material, damage and speed.
        super(pProperties.shovel(pMaterial, pAttackDamage, pAttackSpeed));
    }
    @Override
    public InteractionResult useOn(UseOnContext pContext) {
        Level level = pContext.getLevel();
        if (level instanceof ServerLevel serverLevel) {
            if (pContext.getPlayer() == null) {
                return InteractionResult.SUCCESS;
            }
            if (!level.isClientSide() && pContext.getPlayer() instanceof ServerPlayer serverPlayer) {

                // openMenu creates the SummonMenu on the server and has the client open the
                // matching screen.
                serverPlayer.openMenu(
                        new SummonMenuProvider()
                );
            }


            return InteractionResult.SUCCESS;
        }

        return InteractionResult.SUCCESS;
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Reports the default axe actions as supported by this item.
        return ToolActions.DEFAULT_AXE_ACTIONS.contains(toolAction);
    }
}
