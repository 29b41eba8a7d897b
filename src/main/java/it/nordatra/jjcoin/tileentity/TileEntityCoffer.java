/*
 * Tile entity that owns the coffer's 27-slot handler, counts the containers open on it, and writes
 * the handler under the "items" key of its own save data.
 */
package it.nordatra.jjcoin.tileentity;

import it.nordatra.jjcoin.blocks.ModBlocks;
import it.nordatra.jjcoin.container.ExtendedItemStackHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * The coffer's contents: 27 slots of coins, saved with the tile entity.
 */
public class TileEntityCoffer extends TileEntity
{
	public static final int SIZE = 27;

	/**
	 * Every change to any slot goes through onContentsChanged, which this override forwards to the
	 * tile entity's func_70296_d.
	 */
	private final ExtendedItemStackHandler handler = new ExtendedItemStackHandler(SIZE)
	{
		@Override
		protected void onContentsChanged(int slot)
		{
			TileEntityCoffer.this.func_70296_d();
		}
	};

	/**
	 * How many containers have the coffer open.
	 */
	private int numPlayersUsing = 0;

	public ExtendedItemStackHandler getHandler()
	{
		return handler;
	}

	public void openInventory(EntityPlayer player)
	{
		openInventory();
	}

	public void openInventory()
	{
		numPlayersUsing++;
	}

	public void closeInventory(EntityPlayer player)
	{
		numPlayersUsing--;
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		// The name is the coffer block's key plus ".name", looked up through translation.
		return new TextComponentTranslation(ModBlocks.coffer.func_149739_a() + ".name");
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		// The handler's deserializeNBT first empties every slot, so a load replaces the contents
		// instead of merging with them.
		handler.deserializeNBT(compound.func_74775_l("items"));
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		compound.func_74782_a("items", handler.serializeNBT());
		return compound;
	}
}
