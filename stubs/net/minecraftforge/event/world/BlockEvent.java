// Stand-in for Forge's BlockEvent: a player breaking or placing a block; cancelling stops it.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
	private final BlockPos pos;
	private final IBlockState state;

	public BlockEvent(World world, BlockPos pos, IBlockState state) {
		// The world is dropped here; Forge keeps it for getWorld.
		this.pos = pos;
		this.state = state;
	}

	public BlockPos getPos() {
		return pos;
	}

	public IBlockState getState() {
		return state;
	}

	public static class BreakEvent extends BlockEvent {
		private final EntityPlayer player;

		public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			super(world, pos, state);
			this.player = player;
		}

		public EntityPlayer getPlayer() {
			return player;
		}
	}

	/** Fired once the block stands in the world, with the placed state and the stack it came from at its full count. */
	public static class PlaceEvent extends BlockEvent {
		private final EntityPlayer player;
		private final ItemStack itemInHand;

		public PlaceEvent(World world, BlockPos pos, IBlockState placed, EntityPlayer player, ItemStack itemInHand) {
			super(world, pos, placed);
			this.player = player;
			this.itemInHand = itemInHand;
		}

		public EntityPlayer getPlayer() {
			return player;
		}

		public ItemStack getItemInHand() {
			return itemInHand;
		}
	}
}
