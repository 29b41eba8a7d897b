// Stand-in for Forge's CapabilityManager: registers capabilities and injects them into @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	private final List<Field> injections = new ArrayList<Field>();

	/** The loader hands in each @CapabilityInject field it finds in the mod's classes. */
	public void addInjection(Field field) {
		injections.add(field);
	}

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
		// A second registration of one type injects again here; Forge throws instead.
		Capability<T> capability = new Capability<T>(storage, implementation);
		for (Field field : injections) {
			if (field.getAnnotation(CapabilityInject.class).value() == type) {
				inject(field, capability);
			}
		}
	}

	/** The fields are static final, as Forge wants them, which plain reflection may not write; sun.misc.Unsafe can. */
	private static void inject(Field field, Object value) {
		try {
			Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
			Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
			Field theUnsafe = unsafeType.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			Object unsafe = theUnsafe.get(null);
			Object base = unsafeType.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
			Object offset = unsafeType.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
			unsafeType.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
