/*
 * Mod entry point that Forge drives through three lifecycle events. Pre-initialisation fills the
 * item and block lists, registers the capability, then registers every listed item, every block
 * with a matching ItemBlock, and the coffer tile entity. Initialisation adds the GUI handler, the
 * event handler and the side-specific proxy hook, and server start adds the two commands.
 * ModItems.init and ModBlocks.init must run before the registry calls, since those calls read the
 * lists they fill.
 */
package it.nordatra.jjcoin;

import it.nordatra.jjcoin.blocks.ModBlocks;
import it.nordatra.jjcoin.capabilities.ModCapabilities;
import it.nordatra.jjcoin.commands.CommandCoin;
import it.nordatra.jjcoin.commands.CommandOwn;
import it.nordatra.jjcoin.handler.EventsHandler;
import it.nordatra.jjcoin.handler.GuiHandler;
import it.nordatra.jjcoin.items.ModItems;
import it.nordatra.jjcoin.proxy.CommonProxy;
import it.nordatra.jjcoin.tileentity.TileEntityCoffer;
import it.nordatra.jjcoin.util.Reference;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(modid = Reference.MODID, name = Reference.NAME, version = Reference.VERSION, acceptedMinecraftVersions = Reference.ACCEPTED_VERSIONS)
public class JJCoinMod
{
	/**
	 * Set by Forge to the loaded mod object; the GUI handler registration and BlockCoffer's
	 * openGui both pass it to name this mod.
	 */
	@Mod.Instance
	public static JJCoinMod instance;

	@SidedProxy(clientSide = Reference.CLIENT_PROXY_CLASS, serverSide = Reference.SERVER_PROXY_CLASS)
	public static CommonProxy proxy;

	/**
	 * The creative tab of the coins and the coffer, shown with a copper coin.
	 */
	public static CreativeTabs tab = new CreativeTabs(Reference.MODID)
	{
		// The body reads ModItems.copper_coin each time it is called, not when the tab is built,
		// so it only needs preInit's item setup to have run by then.
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(ModItems.copper_coin, 1);
		}
	};

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		ModItems.init();
		ModBlocks.init();
		ModCapabilities.registerCapabilities();

		ForgeRegistries.ITEMS.registerAll(ModItems.items.toArray(new Item[0]));
		for(Block block : ModBlocks.blocks)
		{
			ForgeRegistries.BLOCKS.register(block);
			// Each block gets an item under the same registry name, which is how the coffer can be
			// given as an item and placed.
			ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
		}
		GameRegistry.registerTileEntity(TileEntityCoffer.class, new ResourceLocation(Reference.MODID, "coffer"));
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
		// Its static handlers are registered by @Mod.EventBusSubscriber; the capability handler is an instance one.
		MinecraftForge.EVENT_BUS.register(new EventsHandler());
		proxy.init(event);
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		event.registerServerCommand(new CommandCoin());
		event.registerServerCommand(new CommandOwn());
	}
}
