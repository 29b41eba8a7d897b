// Stand-in for FML's Loader: builds a mod as Forge does (instance, sided proxy, event subscribers, capability fields, lifecycle events).
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.resources.I18n;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
	private static final Loader INSTANCE = new Loader();

	private final List<Object> mods = new ArrayList<Object>();
	private String activeModId = "minecraft";

	public static Loader instance() {
		return INSTANCE;
	}

	/** The id of the mod whose code runs now, which names its registry entries. */
	public String activeModId() {
		return activeModId;
	}

	/** Builds the mod of this class for the given side and runs its pre-init and init. */
	public Object loadMod(Class<?> modClass, Side side) throws Exception {
		activeModId = modClass.getAnnotation(Mod.class).modid();
		I18n.loadLanguage(activeModId);
		for (Class<?> type : scanModClasses(modClass)) {
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
				MinecraftForge.EVENT_BUS.register(type);
			}
			for (Field field : type.getDeclaredFields()) {
				if (field.isAnnotationPresent(CapabilityInject.class)) {
					CapabilityManager.INSTANCE.addInjection(field);
				}
			}
		}
		Object mod = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class)) {
				field.set(null, mod);
			}
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null) {
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		mods.add(mod);
		// Both phases run for this mod at once; Forge finishes pre-init for every mod before any
		// init.
		fire(mod, new FMLPreInitializationEvent());
		fire(mod, new FMLInitializationEvent());
		activeModId = "minecraft";
		return mod;
	}

	/** Sent by a server as it starts. */
	public void serverStarting(MinecraftServer server) throws Exception {
		for (Object mod : mods) {
			fire(mod, new FMLServerStartingEvent(server));
		}
	}

	private static void fire(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods()) {
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(mod, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
				}
			}
		}
	}

	/** Every class in the mod's package and below, from its classes folder, loaded but not initialised. */
	private static List<Class<?>> scanModClasses(Class<?> modClass) throws Exception {
		// Reads classes only from a folder, where Forge also scans mod jars.
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<Class<?>>();
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
			for (Path path : (Iterable<Path>) files::iterator) {
				String name = root.relativize(path).toString().replace(File.separatorChar, '.');
				if (name.endsWith(".class")) {
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, modClass.getClassLoader()));
				}
			}
		}
		return classes;
	}
}
