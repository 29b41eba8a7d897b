// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer: a player's connection, which can kick them.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;

public class NetHandlerPlayServer {
	private final MinecraftServer server;
	private final EntityPlayerMP player;

	public NetHandlerPlayServer(MinecraftServer server, EntityPlayerMP player) {
		this.server = server;
		this.player = player;
	}

	/** Kicks the player: prints the reason, and the player leaves. */
	public void func_194028_b(ITextComponent reason) {
		System.out.println("[kick " + player.func_70005_c_() + "] " + TextFormatting.func_110646_a(reason.func_150254_d()));
		server.func_184103_al().func_72367_e(player);
	}
}
