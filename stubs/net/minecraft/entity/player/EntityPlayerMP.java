// Stand-in for Minecraft 1.12.2's EntityPlayerMP: a player on the server; what it is told is printed.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public final NetHandlerPlayServer field_71135_a;

	public EntityPlayerMP(MinecraftServer server, World world, String name, UUID uuid) {
		super(world, name, uuid);
		this.field_71135_a = new NetHandlerPlayServer(server, this);
	}

	@Override
	public void func_145747_a(ITextComponent component) {
		// Prints; Minecraft sends it to the client.
		System.out.println("[to " + func_70005_c_() + "] " + TextFormatting.func_110646_a(component.func_150254_d()));
	}
}
