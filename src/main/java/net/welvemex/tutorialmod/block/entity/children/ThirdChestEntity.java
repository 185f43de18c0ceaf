/*
 * A chest block entity that keeps its own 54-slot item handler, counts how many viewers have it
 * open, and moves a lid angle toward open or closed each tick. Every save, whether to disk or to
 * the client update tag, writes the open count, the lid angle and the inventory. On the server,
 * changing the inventory, calling setOpenCount or calling stopOpen marks the entity dirty and
 * sends a block update, so clients receive that full tag. When the block is removed, the handler's
 * contents drop into the world, and the entity serves as the MenuProvider for ThirdChestMenu.
 */
package net.welvemex.tutorialmod.block.entity.children;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;
import net.welvemex.tutorialmod.screen.gui.children.ThirdChestMenu;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ThirdChestEntity extends ChestBlockEntity implements MenuProvider {


    /**
     * Passes the type registered in ModBlockEntities to the chest superclass, so this entity is
     * not created with the plain chest type.
     */
    public ThirdChestEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.THIRD_CHEST_BE.get(), pPos, pBlockState);
    }


     /**
      * Lid angle runs from 0.0 (closed) to 1.0 (open); prevLidAngle keeps the previous tick's
      * value so getLidAngle can interpolate between ticks.
      */
     private float lidAngle;
     private float prevLidAngle;
     /**
      * Number of current viewers; while it is above zero, both tick methods move the lid toward
      * open.
      */
     private int openCount;

    /**
     * Only the server marks the entity dirty and broadcasts, so clients get the new count through
     * getUpdateTag; level must already be set when this is called.
     */
    public void setOpenCount(int openCount) {
        this.openCount = openCount;

        if (!level.isClientSide) {
            setChanged(); // marks tile entity as dirty
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL); // trigger client update
        }
    }

    /**
     * Static ticker form of tick: the lid moves 0.1 per tick and is clamped, so opening from 0.95
     * gives min(1.0, 1.05) = 1.0, and a full swing takes about ten ticks.
     */
    public static void clientTick(Level level, BlockPos pos, BlockState state, ThirdChestEntity chest) {
        // Update the prevLidAngle and lidAngle based on whether the chest is open
        chest.prevLidAngle = chest.lidAngle;

        if (chest.openCount > 0 && chest.lidAngle < 1.0f) {
            chest.lidAngle = Math.min(1.0f, chest.lidAngle + 0.1f); // Open the chest
        } else if (chest.openCount == 0 && chest.lidAngle > 0.0f) {
            chest.lidAngle = Math.max(0.0f, chest.lidAngle - 0.1f); // Close the chest
        }
    }


    /**
     * Fifty-four slots, each of which accepts up to 256 of any item because getStackLimit ignores
     * the stack passed in.
     */
    public final ItemStackHandler inventory = new ItemStackHandler(54){

        @Override
        protected int getStackLimit(int slot, @NotNull ItemStack stack) {
            return 256;
        }
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();

            if (!level.isClientSide()) {
                level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState(), Block.UPDATE_ALL);
            }
        }
    };

    /**
     * Each setStackInSlot fires onContentsChanged, so clearing on the server sends one block
     * update per slot.
     */
    public void clearContents() {
        for (int i = 0; i < inventory.getSlots(); i++) inventory.setStackInSlot(i, ItemStack.EMPTY);
    }

    /**
     * Copies stacks into a SimpleContainer because Containers.dropContents takes a Container; the
     * handler itself is left unchanged here.
     */
    public void drops() {
        SimpleContainer inv = new SimpleContainer(inventory.getSlots());
        for (int i = 0; i < inventory.getSlots(); i++) {
            inv.setItem(i, inventory.getStackInSlot(i));
        }

        Containers.dropContents(this.level, this.worldPosition, inv);
    }

    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        super.preRemoveSideEffects(pos, state);
        drops();
    }

    @Override
    public void saveAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.saveAdditional(pTag, pRegistries);

        pTag.putInt("OpenCount", openCount);
        pTag.putFloat("LidAngle", lidAngle);

        pTag.put("inventory", inventory.serializeNBT(pRegistries));
    }

    @Override
    protected void loadAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.loadAdditional(pTag, pRegistries);

        this.openCount = pTag.getInt("OpenCount").orElse(0);
        this.lidAngle = pTag.getFloat("LidAngle").orElse(0.0F);
        inventory.deserializeNBT(pRegistries, pTag.getCompound("inventory").orElse(new CompoundTag()));
    }

    @Override
    public Component getDisplayName() {
        return Component.literal("Third Chest");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        return new ThirdChestMenu(pContainerId, pPlayerInventory, this);
    }


    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider pRegistries) {
        return this.saveWithoutMetadata(pRegistries);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    public float rotation = 0.0f;

    @Override
    public void startOpen(Player player) {
        super.startOpen(player);
        openCount++;
    }


    @Override
    public void stopOpen(Player player) {
        super.stopOpen(player);
        decrementOpenCount();
        if (!level.isClientSide) {
            setChanged(); // marks tile entity as dirty
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL); // trigger client update
        }
    }

    public int getOpenCount() {
        return openCount;
    }


    /**
     * No upper bound, and no save or sync here.
     */
    public void incrementOpenCount() {
        openCount++;
    }


    /**
     * A call at zero leaves the count at zero, so extra stopOpen calls cannot make it negative.
     */
    public void decrementOpenCount() {
        if (openCount > 0) {
            openCount--;
        }
    }


    /**
     * Instance variant of clientTick with one added case: when the angle equals exactly 0.1f it
     * snaps to 0.0. Any other nonzero closing value goes down by 0.1 and is clamped at 0.0 by
     * Math.max.
     */
    public void tick() {
        // Update the prevLidAngle and lidAngle based on whether the chest is open
        prevLidAngle = lidAngle;

        if (openCount > 0 && lidAngle < 1.0f) {
            lidAngle = Math.min(1.0f, lidAngle + 0.1f); // Open the chest
        } else if (openCount == 0 && lidAngle == 0.1f) {
            lidAngle = 0.0f; // Close the chest
        } else if (openCount == 0 && lidAngle > 0.0f) {
            lidAngle = Math.max(0.0f, lidAngle - 0.1f); // Close the chest
        }
    }


    /**
     * Linear blend between the last two ticks; for example, prev 0.4, current 0.5 and partialTicks
     * 0.5 give 0.4 + 0.1 × 0.5 = 0.45.
     */
    public float getLidAngle(float partialTicks) {
        return prevLidAngle + (lidAngle - prevLidAngle) * partialTicks;
    }


}
