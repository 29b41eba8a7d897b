// Stand-in host, the start: loads JJ Coin as a single-player client would, starts the server on a world folder and lets a user act as a player, one typed line at a time.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import it.nordatra.jjcoin.JJCoinMod;
import it.nordatra.jjcoin.gui.GuiCofferContainer;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistries;

public class HostExample {
	public final MinecraftServer server;
	private final World world;
	private final Minecraft mc = Minecraft.func_71410_x();

	/** Loads the mod on the client side, then reads lines until standard input ends. Argument: the world folder. */
	public static void main(String[] args) throws Exception {
		Loader.instance().loadMod(JJCoinMod.class, Side.CLIENT);
		HostExample host = new HostExample(new File(args.length > 0 ? args[0] : "run/world"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			try {
				if (!line.trim().isEmpty()) {
					host.handle(line.trim());
				}
			} catch (RuntimeException e) {
				System.out.println("could not do \"" + line + "\": " + e);
			}
		}
	}

	/** Starts the server on the world folder; the mod must be loaded. */
	public HostExample(File worldDirectory) throws Exception {
		server = new MinecraftServer(worldDirectory);
		world = server.func_130014_f_();
	}

	/** Carries out one line for the acting player, then saves the players, as the server's autosave would. */
	public void handle(String line) throws Exception {
		String[] words = line.split(" +");
		// The acting player is the client's player cast to the server's EntityPlayerMP, so one
		// object stands for both sides; in Minecraft the client player is a separate
		// EntityPlayerSP.
		EntityPlayerMP player = (EntityPlayerMP) mc.field_71439_g;
		if (words[0].equals("join")) {
			join(words[1], words.length > 2 ? UUID.fromString(words[2]) : null);
		} else if (player == null) {
			System.out.println("no player: type join NAME first");
		} else if (line.startsWith("/")) {
			server.func_71187_D().func_71556_a(player, line);
		} else if (words[0].equals("give")) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1].contains(":") ? words[1] : "jjcoin:" + words[1]));
			if (item == null) {
				System.out.println("no such item: " + words[1]);
			} else {
				ItemStack stack = new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1);
				System.out.println("[world] " + player.func_70005_c_() + " gets " + stack);
				player.field_71071_by.func_191975_a(world, stack);
			}
		} else if (words[0].equals("place")) {
			place(player, pos(words));
		} else if (words[0].equals("break")) {
			breakBlock(player, pos(words));
		} else if (words[0].equals("open")) {
			BlockPos pos = pos(words);
			IBlockState state = world.func_180495_p(pos);
			state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
			draw(-1);
		} else if (mc.field_71462_r == null && (words[0].equals("click") || words[0].equals("hover"))) {
			System.out.println("no screen open");
		} else if (words[0].equals("click")) {
			int slot = Integer.parseInt(words[1]);
			// Shift counts as held for this one click only and is cleared right after, whereas
			// Minecraft reads the real keyboard.
			GuiScreen.shiftKeyDown = line.endsWith(" shift");
			mc.field_71462_r.handleMouseClick(mouseX(slot), mouseY(slot), words.length > 2 && !words[2].equals("shift") ? Integer.parseInt(words[2]) : 0);
			GuiScreen.shiftKeyDown = false;
			draw(slot);
		} else if (words[0].equals("hover")) {
			draw(Integer.parseInt(words[1]));
		} else if (words[0].equals("close")) {
			player.func_71053_j();
		} else if (words[0].equals("die")) {
			player.func_71053_j();
			player.field_71071_by.func_70436_m();
			mc.field_71439_g = server.func_184103_al().func_72368_a(player, 0, false);
			System.out.println("[world] " + player.func_70005_c_() + " died and respawned");
		} else if (words[0].equals("quit")) {
			server.func_184103_al().func_72367_e(player);
		} else {
			System.out.println("unknown line: " + line);
		}
		if (!server.func_184103_al().func_181057_v().contains(mc.field_71439_g)) {
			mc.field_71439_g = null;
		}
		server.func_184103_al().func_72389_g();
	}

	/** The named player becomes the acting one, joining first when not online; the default UUID is the offline one. */
	private void join(String name, UUID uuid) {
		if (mc.field_71439_g != null) {
			mc.field_71439_g.func_71053_j();
		}
		for (EntityPlayerMP online : server.func_184103_al().func_181057_v()) {
			if (online.func_70005_c_().equals(name)) {
				mc.field_71439_g = online;
				return;
			}
		}
		UUID id = uuid != null ? uuid : UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		EntityPlayerMP player = new EntityPlayerMP(server, world, name, id);
		mc.field_71439_g = player;
		server.func_184103_al().func_72355_a(player);
		System.out.println("[world] " + name + " joined (" + id + ")");
	}

	/** Places the first block item the player carries, as the item in hand; a cancelled place event undoes it. */
	private void place(EntityPlayerMP player, BlockPos pos) {
		for (ItemStack stack : player.field_71071_by.field_70462_a) {
			if (stack.func_77973_b() instanceof ItemBlock) {
				if (!world.func_175623_d(pos)) {
					System.out.println("there is a block at " + pos);
					return;
				}
				// This always places the block's default state, without the facing or hit point
				// that Minecraft's placement takes into account.
				IBlockState state = ((ItemBlock) stack.func_77973_b()).func_179223_d().func_176223_P();
				world.func_175656_a(pos, state);
				if (MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(world, pos, state, player, stack))) {
					world.func_175698_g(pos);
					System.out.println("[world] placing at " + pos + " undone");
				} else {
					player.field_71071_by.func_70298_a(player.field_71071_by.field_70462_a.indexOf(stack), 1);
					System.out.println("[world] " + stack.func_82833_r() + " placed at " + pos);
				}
				return;
			}
		}
		System.out.println("nothing to place");
	}

	/** The break event, then the block breaks and drops itself. */
	private void breakBlock(EntityPlayerMP player, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		if (world.func_175623_d(pos)) {
			System.out.println("no block at " + pos);
		} else if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, state, player))) {
			System.out.println("[world] breaking at " + pos + " undone");
		} else {
			world.func_175698_g(pos);
			// Drops one item of the block itself, whereas Minecraft asks the block for its drops.
			Block.func_180635_a(world, pos, new ItemStack(Item.func_150898_a(block), 1));
			System.out.println("[world] block at " + pos + " broken");
		}
	}

	/** Draws the open screen with the mouse over that slot (-1: over none). */
	private void draw(int slot) {
		if (mc.field_71462_r != null) {
			mc.field_71462_r.func_73863_a(slot < 0 ? 0 : mouseX(slot), slot < 0 ? 0 : mouseY(slot), 0F);
		}
	}

	private int mouseX(int slot) {
		Slot target = mc.field_71439_g.field_71070_bA.field_75151_b.get(slot);
		// Aims at the middle of the slot: the GUI is centred, so its left edge is (width - WIDTH)
		// / 2, then the slot's x and half of a 16-pixel slot are added.
		return (mc.field_71462_r.field_146294_l - GuiCofferContainer.WIDTH) / 2 + target.field_75223_e + 8;
	}

	private int mouseY(int slot) {
		Slot target = mc.field_71439_g.field_71070_bA.field_75151_b.get(slot);
		return (mc.field_71462_r.field_146295_m - GuiCofferContainer.HEIGHT) / 2 + target.field_75221_f + 8;
	}

	private static BlockPos pos(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}
}
