/*
 * Defines a capability that holds one x, y, z position as doubles. ICoffer is the contract, and
 * Default keeps the three values in plain fields. Storage turns them into an NBT compound with
 * keys x, y and z, and reads them back.
 */
package it.nordatra.jjcoin.capabilities;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class CofferCapability
{
	public interface ICoffer
	{
		public double getX();
		public double getY();
		public double getZ();
		
		public void setX(double x);
		public void setY(double y);
		public void setZ(double z);
	}
	
	public static class Default implements ICoffer
	{
		/**
		 * The position starts at (0, 0, 0), which the coin command treats as meaning that no
		 * coffer is set.
		 */
		private double x = 0;
		private double y = 0;
		private double z = 0;
		
		@Override
		public double getX()
		{
			return x;
		}

		@Override
		public double getY()
		{
			return y;
		}

		@Override
		public double getZ()
		{
			return z;
		}

		@Override
		public void setX(double x)
		{
			this.x = x;
		}

		@Override
		public void setY(double y)
		{
			this.y = y;
		}
		
		@Override
		public void setZ(double z)
		{
			this.z = z;
		}

	}
	
	public static class Storage implements Capability.IStorage<ICoffer>
	{
		@Override
		public NBTBase writeNBT(Capability<ICoffer> capability, ICoffer instance, EnumFacing side)
		{
			// Each coordinate is stored as a double tag, so fractional positions survive a save
			// and load.
			NBTTagCompound properties = new NBTTagCompound();
		    
		    properties.func_74780_a("x", instance.getX());
		    properties.func_74780_a("y", instance.getY());
		    properties.func_74780_a("z", instance.getZ());
		    
		    return properties;
		}

		@Override
		public void readNBT(Capability<ICoffer> capability, ICoffer instance, EnumFacing side, NBTBase nbt)
		{
			// The cast is unchecked, so nbt must be a compound like the one writeNBT produces. A
			// missing key reads as 0, which leaves that axis at the no-coffer value.
			NBTTagCompound properties = (NBTTagCompound)nbt;
			
			instance.setX(properties.func_74769_h("x"));
			instance.setY(properties.func_74769_h("y"));
			instance.setZ(properties.func_74769_h("z"));
		}
	}
}
