/*
 * Supplies the coffer screen for both sides: for a matching ID the server returns a
 * ContainerCoffer, and the client wraps a new ContainerCoffer in a GuiCofferContainer. Both are
 * built from the tile entity the world returns at x, y, z. When the server finds no tile entity
 * there, it sends the player a message instead, and every other path returns null.
 */
package it.nordatra.jjcoin.handler;

import it.nordatra.jjcoin.container.ContainerCoffer;
import it.nordatra.jjcoin.gui.GuiCofferContainer;
import it.nordatra.jjcoin.tileentity.TileEntityCoffer;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler 
{
    /**
     * This is the only ID either method handles, so any other ID falls through to a null return.
     */
    public static final int GUI_COFFER_CONTAINER_ID = 0;

    @Nullable
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) 
    {
        TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
        if(te != null)
        {
            switch(ID)
            {
                case GUI_COFFER_CONTAINER_ID:
                    // The tile entity at this position must be a TileEntityCoffer for this cast.
                    return new ContainerCoffer((TileEntityCoffer) te, player);
            }
        }
        else
        {
            switch(ID)
            {
                case GUI_COFFER_CONTAINER_ID:
                    // The translation of the coffer-not-found key is wrapped in a plain text
                    // component before it reaches the player; the client side sends no such
                    // message.
                    player.func_145747_a(new TextComponentString(new TextComponentTranslation("jjcoin.chat.coffer_not_found").func_150254_d()));
                    break;
            }
        }
        return null;
    }

    @Nullable
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) 
    {
        TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
        if(te != null)
        {
            switch(ID)
            {
                case GUI_COFFER_CONTAINER_ID:
                    return new GuiCofferContainer(new ContainerCoffer((TileEntityCoffer) te, player), player.field_71071_by);
            }
        }
        return null;
    }
}
