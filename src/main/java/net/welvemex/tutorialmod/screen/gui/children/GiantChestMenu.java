/*
 * The golden chest menu for a giant chest: same layout, sized by the giant chest's own inventory
 * and under the giant chest menu type.
 */
package net.welvemex.tutorialmod.screen.gui.children;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.welvemex.tutorialmod.block.entity.children.GiantChestEntity;
import net.welvemex.tutorialmod.screen.gui.GoldenChestMenu;
import net.welvemex.tutorialmod.screen.gui.ModMenuTypes;

public class GiantChestMenu extends GoldenChestMenu {

    public GiantChestMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        this(pContainerId, inv, inv.player.level().getBlockEntity(extraData.readBlockPos()));
    }

    public GiantChestMenu(int pContainerId, Inventory inv, BlockEntity entity) {
        // Throws ClassCastException if the block entity is not a GiantChestEntity.
        super(ModMenuTypes.GIANT_CHEST_MENU.get(), pContainerId, inv, (GiantChestEntity) entity, ((GiantChestEntity) entity).inventory);
    }
}
