/*
 * Coffer block that carries a TileEntityCoffer at every placement. A right-click makes the server
 * open the coffer container with the block's coordinates, and removal drops every stored stack.
 */
package it.nordatra.jjcoin.blocks;

import it.nordatra.jjcoin.JJCoinMod;
import it.nordatra.jjcoin.handler.GuiHandler;
import it.nordatra.jjcoin.tileentity.TileEntityCoffer;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The coffer block. It holds a TileEntityCoffer, opens the coffer screen on right-click and drops its coins when
 * broken.
 */
public class BlockCoffer extends Block
{
	public BlockCoffer(String unlocalizedName, String registryName)
	{
		super(Material.field_151575_d);
		this.func_149663_c(unlocalizedName);
		this.setRegistryName(registryName);
		this.func_149647_a(JJCoinMod.tab);
	}

	@Override
	public boolean hasTileEntity(IBlockState state)
	{
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return new TileEntityCoffer();
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// The server opens the container; Forge then opens the screen on the client.
		if(!world.field_72995_K)
		{
			player.openGui(JJCoinMod.instance, GuiHandler.GUI_COFFER_CONTAINER_ID, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		// Returns true on both sides, while only the server calls openGui.
		return true;
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		// Nothing is dropped when no TileEntityCoffer is found at the position.
		TileEntity te = world.func_175625_s(pos);
		if(te instanceof TileEntityCoffer)
		{
			// Walks every slot up to SIZE and every stack inside it, so a slot of 110 coins yields
			// stacks of 50, 50 and 10 rather than one. The contents are read before the superclass
			// call runs.
			for(int i = 0; i < TileEntityCoffer.SIZE; i++)
			{
				for(ItemStack stack : ((TileEntityCoffer) te).getHandler().getExtendedStackInSlot(i).getAllStacks())
				{
					func_180635_a(world, pos, stack);
				}
			}
		}
		super.func_180663_b(world, pos, state);
	}
}
