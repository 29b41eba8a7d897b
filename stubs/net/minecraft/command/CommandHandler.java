// Stand-in for Minecraft 1.12.2's CommandHandler: finds a typed command by name and runs it for its sender.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandHandler {
	private final MinecraftServer server;
	private final Map<String, CommandBase> commands = new HashMap<String, CommandBase>();

	public CommandHandler(MinecraftServer server) {
		this.server = server;
	}

	public CommandBase func_71560_a(CommandBase command) {
		// Registers the command under its name only; Minecraft's handler also registers each of
		// its aliases.
		commands.put(command.func_71517_b(), command);
		return command;
	}

	/** Runs "/name args..." for the sender; 1 when it ran. */
	public int func_71556_a(ICommandSender sender, String rawCommand) {
		String[] words = rawCommand.replaceFirst("^/", "").trim().split(" +");
		CommandBase command = commands.get(words[0]);
		if (command == null) {
			sender.func_145747_a(new TextComponentString("Unknown command. Try /help for a list of commands"));
		} else if (!command.func_184882_a(server, sender)) {
			sender.func_145747_a(new TextComponentString("You do not have permission to use this command"));
		} else {
			try {
				command.func_184881_a(server, sender, Arrays.copyOfRange(words, 1, words.length));
				return 1;
			} catch (CommandException e) {
				sender.func_145747_a(new TextComponentString(e.getMessage()));
			}
		}
		return 0;
	}
}
