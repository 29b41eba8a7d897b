/*
 * Implements the /coin server command by dispatching on the lowercased first argument. With no
 * arguments it prints help, balance counts the coins in a player's coffer, coffer shows or clears
 * a stored coffer position, and test disconnects the sender. A balance is found by reading the
 * coffer position from a player's ICoffer capability, fetching the tile entity there and wrapping
 * it in a ContainerCoffer, whose getMoneteTotali gives the count before the container is closed.
 * For another player, the coffer is looked up first in that player's saved data and then among
 * loaded entities. Exceptions thrown during execution are caught and reported as the generic coin
 * error.
 */
package it.nordatra.jjcoin.commands;

import it.nordatra.jjcoin.capabilities.CofferCapability;
import it.nordatra.jjcoin.capabilities.ModCapabilities;
import it.nordatra.jjcoin.container.ContainerCoffer;
import it.nordatra.jjcoin.handler.DataStorageHandler;
import it.nordatra.jjcoin.tileentity.TileEntityCoffer;
import it.nordatra.jjcoin.util.Utils;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

public class CommandCoin extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "coin";
	}

	/**
	 * The usage text is the translated form of command.coin_desc.
	 */
	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return(new TextComponentTranslation("command.coin_desc", new Object[]{}).func_150254_d());
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{	
		try
		{
			// With no arguments, three translated help lines are sent, and the second and third
			// are indented by four spaces.
			if(args.length == 0)
			{
				sender.func_145747_a(new TextComponentString((new TextComponentTranslation("command.coin_desc_0", new Object[]{}).func_150254_d())));
				sender.func_145747_a(new TextComponentString("    " + (new TextComponentTranslation("command.coin_desc_1", new Object[]{}).func_150254_d())));
				sender.func_145747_a(new TextComponentString("    " + (new TextComponentTranslation("command.coin_desc_2", new Object[]{}).func_150254_d())));
			}
			else if(args.length >= 1)
			{
				// Subcommands are compared after lowercasing, so TEST and Test both match. Balance
				// also accepts bilancio, and remove also accepts rimuovi.
				if(args[0].toLowerCase().equals("test"))
				{
			
					// A non-player sender ends in the generic error through the catch below. A
					// null sender entity fails on the field access, and any other entity fails on
					// the cast.
					EntityPlayerMP entityplayermp = (EntityPlayerMP) (sender.func_174793_f());
					 
					// This disconnects the sender's own connection. The colour code is put in
					// front of the translation key, so the key text is shown as given when no
					// translation for it exists.
					entityplayermp.field_71135_a.func_194028_b(new TextComponentTranslation(TextFormatting.DARK_RED +"ciao", new Object[]{}));
					 
				}
				else if (args[0].toLowerCase().equals("balance") || args[0].toLowerCase().equals("bilancio"))
				{
					// With a single argument, the balance shown is the sender's own, taken from
					// the coffer position in their capability.
					if(args.length == 1)
					{
						if(sender.func_174793_f() instanceof EntityPlayer)
						{
							EntityPlayer player = (EntityPlayer)sender.func_174793_f();
							
							CofferCapability.ICoffer coffer = player.getCapability(ModCapabilities.COFFER, null);
							if (coffer != null)
							{
								// BlockPos floors the stored doubles, so a position of (-3.5,
								// 64.0, 2.2) looks up the block at (-4, 64, 2).
								TileEntity te = sender.func_130014_f_().func_175625_s(new BlockPos(coffer.getX(), coffer.getY(), coffer.getZ()));
								if (te != null)
								{
									// If some other kind of tile entity sits at that position, the
									// cast throws and the catch reports the generic error. The
									// container exists only to count coins and is closed for the
									// player right after the total is read.
									ContainerCoffer container = new ContainerCoffer((TileEntityCoffer)te, player);
									
									int numero_monete = container.getMoneteTotali();
									container.func_75134_a(player);
									
									// The count is appended after one space, so a total of 42
									// shows the translated label followed by " 42".
									sender.func_145747_a(new TextComponentString(new TextComponentTranslation("command.coin_your_balance", new Object[]{}).func_150254_d() + " " + numero_monete));
								}
								else
								{
									sender.func_145747_a(new TextComponentString(new TextComponentTranslation("jjcoin.chat.coffer_not_found", new Object[]{}).func_150254_d()));
								}
							}
							else
							{
								sender.func_145747_a(new TextComponentString((new TextComponentTranslation("command.coin_error", new Object[]{}).func_150254_d())));
							}
						}
						else
						{
							sender.func_145747_a(new TextComponentString((new TextComponentTranslation("command.coin_error", new Object[]{}).func_150254_d())));
						}
					}
					else if(args.length == 2) //balance of another player
					{
						if(!args[0].toLowerCase().equals("balance") && !args[0].toLowerCase().equals("bilancio"))
						{
							sender.func_145747_a(new TextComponentString((new TextComponentTranslation("command.coin_error", new Object[]{}).func_150254_d())));
						}
						else
						{
							// When the lowercased name resolves to a UUID, the coffer position
							// comes from that player's saved file. Otherwise, a loaded entity with
							// that name is tried.
							String uuid = Utils.getUUIDFromUsername(args[1].toLowerCase(), false);
							
							if(!uuid.equals(""))
							{
								// coffer position read from the player's saved data
								NBTTagCompound nbt_coffer = DataStorageHandler.readNBTPlayer(uuid).func_74775_l("ForgeCaps").func_74775_l("jjcoin:icoffer");
								// The capability is saved under ForgeCaps with the key
								// jjcoin:icoffer. Its doubles are read back as ints, and if the
								// tag is absent every coordinate reads 0, so the block at (0, 0,
								// 0) is checked.
								TileEntity te = sender.func_130014_f_().func_175625_s(new BlockPos(nbt_coffer.func_74762_e("x"), nbt_coffer.func_74762_e("y"), nbt_coffer.func_74762_e("z")));
								if (te != null)
								{
									EntityPlayer player = (EntityPlayer)sender.func_174793_f();
									ContainerCoffer container = new ContainerCoffer((TileEntityCoffer)te, player);
									
									int numero_monete = container.getMoneteTotali();
									container.func_75134_a(player);
									
									sender.func_145747_a(new TextComponentString(new TextComponentTranslation("command.coin_balance_player", new Object[]{}).func_150254_d() + " " + numero_monete));
								}
								else
								{
									sender.func_145747_a(new TextComponentString(new TextComponentTranslation("jjcoin.chat.coffer_not_found", new Object[]{}).func_150254_d()));
								}
							}
							else
							{
								// Fallback for names with no UUID: only an entity in the sender's
								// world that is a player is accepted.
								Entity entity = Utils.getEntityFromUsername(sender.func_130014_f_(), args[1].toLowerCase());
								
								if(entity != null && entity instanceof EntityPlayer)
								{
									EntityPlayer player = (EntityPlayer)entity;
									
									CofferCapability.ICoffer coffer = player.getCapability(ModCapabilities.COFFER, null);
									if (coffer != null)
									{
										TileEntity te = sender.func_130014_f_().func_175625_s(new BlockPos(coffer.getX(), coffer.getY(), coffer.getZ()));
										if (te != null)
										{
											ContainerCoffer container = new ContainerCoffer((TileEntityCoffer)te, player);
											
											int numero_monete = container.getMoneteTotali();
											container.func_75134_a(player);
											
											sender.func_145747_a(new TextComponentString(new TextComponentTranslation("command.coin_balance_player", new Object[]{}).func_150254_d() + " " + numero_monete));
										}
										else
										{
											sender.func_145747_a(new TextComponentString(new TextComponentTranslation("jjcoin.chat.coffer_not_found", new Object[]{}).func_150254_d()));
										}
									}
									else
									{
										sender.func_145747_a(new TextComponentString((new TextComponentTranslation("command.coin_error", new Object[]{}).func_150254_d())));
									}
								}
								else
								{
									sender.func_145747_a(new TextComponentString((new TextComponentTranslation("command.coin_player_not_fond", new Object[]{}).func_150254_d())));
								}
							}
						}
					}
				}
				else if (args[0].toLowerCase().equals("coffer"))
				{
					if(args.length == 1)
					{
						if(sender.func_174793_f() instanceof EntityPlayer)
						{
							EntityPlayer player = (EntityPlayer)sender.func_174793_f();
							
							CofferCapability.ICoffer coffer = player.getCapability(ModCapabilities.COFFER, null);
							if (coffer != null)
							{
								// A position of exactly (0, 0, 0) counts as no coffer. This is the
								// state Default starts in and the one that remove writes back.
								if(coffer.getX() != 0 || coffer.getY() != 0 || coffer.getZ() != 0)
								{
									// The coordinates are printed as doubles, for example x=10.0,
									// y=64.0, z=-5.0.
									sender.func_145747_a(new TextComponentString(new TextComponentTranslation("command.coin_coffer", new Object[]{}).func_150254_d() + " x=" + coffer.getX() + ", y=" + coffer.getY() + ", z=" + coffer.getZ()));	
								}
								else
								{
									sender.func_145747_a(new TextComponentString(new TextComponentTranslation("jjcoin.chat.coffer_not_found", new Object[]{}).func_150254_d()));
								}
							}
							else
							{
								sender.func_145747_a(new TextComponentString((new TextComponentTranslation("command.coin_error", new Object[]{}).func_150254_d())));
							}
						}
						else
						{
							sender.func_145747_a(new TextComponentString((new TextComponentTranslation("command.coin_error", new Object[]{}).func_150254_d())));
						}
					}
					else if(args.length > 2 && (args[1].toLowerCase().equals("remove") || args[1].toLowerCase().equals("rimuovi")))
					{
						if(sender.func_174793_f() instanceof EntityPlayer)
						{
							EntityPlayer player = (EntityPlayer)sender.func_174793_f();
							// Only senders whose UUID matches one of the two listed values may
							// remove a coffer. Any other player gets the generic error, and the
							// method returns at once.
							if(!player.func_110124_au().toString().equals("00000000-0000-4000-8000-000000000001") && !player.func_110124_au().toString().equals("00000000-0000-4000-8000-000000000002"))
							{
								sender.func_145747_a(new TextComponentString((new TextComponentTranslation("command.coin_error", new Object[]{}).func_150254_d())));
								return;
							}
							String uuid = Utils.getUUIDFromUsername(args[2].toLowerCase(), false);
							
							// The target is looked up through its UUID among the entities of the
							// sender's world. When none is returned, the not-found message is
							// sent.
							Entity entity_coffer = Utils.getEntityFromUUID(sender.func_130014_f_(), uuid);
							
							if(entity_coffer != null)
							{
								CofferCapability.ICoffer coffer = entity_coffer.getCapability(ModCapabilities.COFFER, null);

								if (coffer != null)
								{
									TileEntity te = sender.func_130014_f_().func_175625_s(new BlockPos(coffer.getX(), coffer.getY(), coffer.getZ()));
									if (te != null)
									{
										// The container is built on the target's coffer with the
										// sender as player and is closed immediately. The coin
										// count in the reply is read after that close.
										ContainerCoffer container = new ContainerCoffer((TileEntityCoffer)te, player);
										
										container.func_75134_a(player);
										
										// Resetting to (0, 0, 0) is what makes the coffer
										// subcommand report no coffer for this player afterwards.
										coffer.setX(0);
										coffer.setY(0);
										coffer.setZ(0);
										
										// The target name and coin count go into the translation
										// key itself: a target abc with 12 coins gives
										// command.coffer_di_abc_rimosso_12_monete.
										sender.func_145747_a(new TextComponentString(new TextComponentTranslation("command.coffer_di_" + args[2].toLowerCase() + "_rimosso_" + container.getMoneteTotali() + "_monete", new Object[]{}).func_150254_d()));
										
									}
									else
									{
										// With no tile entity at the stored position, the position
										// is still cleared and zero coins are reported.
										coffer.setX(0);
										coffer.setY(0);
										coffer.setZ(0);
										
										sender.func_145747_a(new TextComponentString(new TextComponentTranslation("command.coffer_di_" + args[2].toLowerCase() + "_rimosso_0_monete", new Object[]{}).func_150254_d()));
									}

								}
							}
							else
							{
								sender.func_145747_a(new TextComponentString((new TextComponentTranslation("command.coin_player_not_fond", new Object[]{}).func_150254_d())));
							}
							
						}
						else
						{
							sender.func_145747_a(new TextComponentString((new TextComponentTranslation("command.not_allowed", new Object[]{}).func_150254_d())));
						}
					}
				}
				else
				{
					// Any other first argument gets the generic error.
					sender.func_145747_a(new TextComponentString((new TextComponentTranslation("command.coin_error", new Object[]{}).func_150254_d())));	
				}
			}
		}
		catch(Exception e)
		{
			sender.func_145747_a(new TextComponentString((new TextComponentTranslation("command.coin_error", new Object[]{}).func_150254_d())));		
		}


	}

	/**
	 * No argument position is treated as a player name.
	 */
	@Override
	public boolean func_82358_a(String[] args, int index)
	{
		return false;
	}

	/**
	 * The permission level is 0, and the check below always returns true, so any sender may run
	 * the command. Only coffer removal checks identity, and it does so inside execute.
	 */
	@Override
	public int func_82362_a()
	{
		return 0;
	}

	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
	{
		return true;
	}

}
