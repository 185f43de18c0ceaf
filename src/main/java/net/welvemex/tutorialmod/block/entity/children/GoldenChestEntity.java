/*
 * Chest block entity that keeps its items in a Forge ItemStackHandler and animates its own lid. On
 * the server, startOpen and stopOpen change a viewer count, mark the entity dirty and send a block
 * update. The update tag is the full saved data, so clients get the count, and clientTick eases
 * the lid toward open or shut. Subclasses reuse all of this by passing their own type and slot
 * count to the protected constructor.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;
import net.welvemex.tutorialmod.block.entity.ModBlockEntities;
import net.welvemex.tutorialmod.screen.gui.GoldenChestMenu;

import org.jetbrains.annotations.Nullable;

public class GoldenChestEntity extends ChestBlockEntity implements MenuProvider {

    /**
     * Holds the stored stacks. Each change marks the entity dirty so the contents get saved.
     */
    public final ItemStackHandler inventory;
    private float lidAngle;
    private float prevLidAngle;
    /**
     * Count of players viewing the chest. stopOpen clamps it, so it never drops below zero.
     */
    private int openCount;

    public GoldenChestEntity(BlockPos pPos, BlockState pBlockState) {
        this(ModBlockEntities.GOLDEN_CHEST_BE.get(), pPos, pBlockState, 27);
    }

    /**
     * size sets the slot count; both constructors shown pass 27.
     */
    protected GoldenChestEntity(BlockEntityType<?> type, BlockPos pPos, BlockState pBlockState, int size) {
        super(type, pPos, pBlockState);
        this.inventory = new ItemStackHandler(size) {
            @Override
            protected void onContentsChanged(int slot) {
                setChanged();
            }
        };
    }

    public static void clientTick(Level level, BlockPos pos, BlockState state, GoldenChestEntity chest) {
        // prevLidAngle keeps last tick's value so getLidAngle can blend between the two.
        chest.prevLidAngle = chest.lidAngle;
        if (chest.openCount > 0) {
            // Moves in steps of 0.1, clamped to 0..1, so a full swing takes 10 ticks.
            chest.lidAngle = Math.min(1.0f, chest.lidAngle + 0.1f);
        } else {
            chest.lidAngle = Math.max(0.0f, chest.lidAngle - 0.1f);
        }
    }

    public float getLidAngle(float partialTicks) {
        // Linear blend: prev 0.3, current 0.4 and partialTicks 0.5 give 0.35.
        return prevLidAngle + (lidAngle - prevLidAngle) * partialTicks;
    }

    @Override
    public void startOpen(Player player) {
        super.startOpen(player);
        setOpenCount(openCount + 1);
    }

    @Override
    public void stopOpen(Player player) {
        super.stopOpen(player);
        setOpenCount(Math.max(0, openCount - 1));
    }

    private void setOpenCount(int openCount) {
        this.openCount = openCount;
        // Only the server saves the change and broadcasts it. On the client just the field
        // changes.
        if (!level.isClientSide) {
            setChanged();
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL); // lets clients animate the lid
        }
    }

    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        super.preRemoveSideEffects(pos, state);
        // The stacks are copied into a temporary container because Containers.dropContents takes a
        // Container, not an ItemStackHandler.
        SimpleContainer inv = new SimpleContainer(inventory.getSlots());
        for (int i = 0; i < inventory.getSlots(); i++) {
            inv.setItem(i, inventory.getStackInSlot(i));
        }
        Containers.dropContents(this.level, this.worldPosition, inv);
    }

    @Override
    public void saveAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.saveAdditional(pTag, pRegistries);
        // Saving the count lets getUpdateTag, which reuses this data, carry it to clients.
        pTag.putInt("OpenCount", openCount);
        pTag.put("inventory", inventory.serializeNBT(pRegistries));
    }

    @Override
    protected void loadAdditional(CompoundTag pTag, HolderLookup.Provider pRegistries) {
        super.loadAdditional(pTag, pRegistries);
        // A missing key falls back to a count of 0 and an empty inventory tag.
        this.openCount = pTag.getInt("OpenCount").orElse(0);
        inventory.deserializeNBT(pRegistries, pTag.getCompound("inventory").orElse(new CompoundTag()));
    }

    @Override
    public Component getDisplayName() {
        return Component.literal("Golden Chest");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int pContainerId, Inventory pPlayerInventory, Player pPlayer) {
        return new GoldenChestMenu(pContainerId, pPlayerInventory, this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider pRegistries) {
        // Sends the full saved data, OpenCount and inventory included, to clients.
        return this.saveWithoutMetadata(pRegistries);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
