// Stand-in for FML's FMLPreInitializationEvent: the first lifecycle event, for registrations.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
