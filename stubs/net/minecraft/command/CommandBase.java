// Stand-in for Minecraft 1.12.2's CommandBase: a server command; no one is an operator here.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public abstract class CommandBase {
	public abstract String func_71517_b();

	public abstract String func_71518_a(ICommandSender sender);

	public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

	public int func_82362_a() {
		return 4;
	}

	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		// Only level 0 passes, where Minecraft asks the sender.
		return func_82362_a() <= 0;
	}

	public boolean func_82358_a(String[] args, int index) {
		return false;
	}
}
