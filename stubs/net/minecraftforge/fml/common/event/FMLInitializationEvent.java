// Stand-in for FML's FMLInitializationEvent: the second lifecycle event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
