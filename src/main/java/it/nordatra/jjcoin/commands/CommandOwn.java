/*
 * Defines the /own server command. With no arguments it disconnects the calling player with a
 * dark-red text. Any other arguments do nothing, and exceptions are reported as the generic coin
 * error.
 */
package it.nordatra.jjcoin.commands;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

public class CommandOwn extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "own";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return(new TextComponentTranslation("command.own_desc", new Object[]{}).func_150254_d());
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{	
		try
		{
			if(args.length == 0)
			{
				 // For a console sender the entity is null, so the field access throws and the
				 // catch sends the error. A non-player entity fails on the cast instead.
				 EntityPlayerMP entityplayermp = (EntityPlayerMP) (sender.func_174793_f());
				 
				 // The colour code is put in front of the key, which is shown as given when no
				 // translation for it exists.
				 entityplayermp.field_71135_a.func_194028_b(new TextComponentTranslation(TextFormatting.DARK_RED +"ciao", new Object[]{}));
				 
			}
		}
		catch(Exception e)
		{
			sender.func_145747_a(new TextComponentString((new TextComponentTranslation("command.coin_error", new Object[]{}).func_150254_d())));	
		}
	
	}

	@Override
	public boolean func_82358_a(String[] args, int index)
	{
		return false;
	}

	@Override
	public int func_82362_a()
	{
		return 0;
	}

	/**
	 * The check always returns true and the permission level is 0, so any sender may run the
	 * command.
	 */
	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
	{
		return true;
	}

}
