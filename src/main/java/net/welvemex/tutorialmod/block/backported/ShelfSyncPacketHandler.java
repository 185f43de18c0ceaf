/*
 * Applies a received sync on the client main thread: it writes the three stacks into the shelf at
 * the packet's position, sets clientHasData so the renderer stops requesting, and asks the level
 * to redraw the block.
 */
package net.welvemex.tutorialmod.block.backported;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

@OnlyIn ( Dist.CLIENT )
public class ShelfSyncPacketHandler {

	
	    public static void handle(ShelfSyncPacket msg) {
	        Minecraft mc = Minecraft.getInstance();

	        mc.execute(() -> {
	        	
	            ClientLevel level = mc.level;
	            // Packets arriving with no level loaded, or for a position that does not hold a
	            // shelf, are dropped.
	            if (level == null) return;
	            BlockEntity be = level.getBlockEntity(msg.pos());

	            if ( !( be instanceof ShelfBlockEntity shelf ) ) return;

	            HolderLookup.Provider provider = level.registryAccess();
	    
	            shelf.items.set(0, decodeStack(provider, msg.s0()));
	            shelf.items.set(1, decodeStack(provider, msg.s1()));
	            shelf.items.set(2, decodeStack(provider, msg.s2()));

	            shelf.clientHasData = true;
	            shelf.setChanged();
	            // Passing the same state as both old and new asks for a redraw without changing
	            // the block.
	            level.sendBlockUpdated( msg.pos(), shelf.getBlockState(), shelf.getBlockState(), Block.UPDATE_ALL );
	        });
	    }

	    // A null tag and a tag that fails to parse both yield an empty stack.
	    private static ItemStack decodeStack( HolderLookup.Provider provider, @Nullable CompoundTag tag ) 
	    {
	    	if (tag == null) return ItemStack.EMPTY;
	    	return ItemStack.parse(provider, tag).orElse(ItemStack.EMPTY);
	    }	
}
