// Stand-in for FML's Side: the client or the (dedicated or integrated) server.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
