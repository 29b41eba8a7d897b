// Stand-in for Forge's EventBus: calls the @SubscribeEvent methods of registered classes (static) and objects (instance).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
	private final List<Object[]> listeners = new CopyOnWriteArrayList<Object[]>();

	/** A Class registers its static handlers, any other object its instance handlers. */
	public void register(Object target) {
		boolean isStatic = target instanceof Class;
		Class<?> type = isStatic ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isStatic) {
				listeners.add(new Object[] {isStatic ? null : target, method});
			}
		}
	}

	/** Calls each handler that takes this event until one cancels it; true when it was cancelled. */
	public boolean post(Event event) {
		// Handlers run in registration order here; Forge sorts them by priority, and
		// receiveCanceled handlers still get cancelled events.
		for (Object[] listener : listeners) {
			Method method = (Method) listener[1];
			if (event.isCanceled()) {
				break;
			}
			if (method.getParameterTypes()[0].isInstance(event) && matchesGenericType(method, event)) {
				try {
					method.invoke(listener[0], event);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return event.isCanceled();
	}

	private static boolean matchesGenericType(Method method, Event event) {
		Type parameter = method.getGenericParameterTypes()[0];
		return !(event instanceof GenericEvent) || !(parameter instanceof ParameterizedType)
				|| ((ParameterizedType) parameter).getActualTypeArguments()[0] == ((GenericEvent<?>) event).getGenericType();
	}
}
