// Stand-in for the older Forge event bus (IEventBus). Its events are dispatched by NeoForge's event bus,
// which this wraps.
package net.minecraftforge.eventbus.api;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Consumer;

import net.neoforged.bus.api.Event;

public interface IEventBus {
    /** The bus that dispatches this one's events. */
    net.neoforged.bus.api.IEventBus dispatcher();

    static IEventBus of(net.neoforged.bus.api.IEventBus dispatcher) {
        return () -> dispatcher;
    }

    default <T extends Event> void addListener(Consumer<T> listener) {
        dispatcher().addListener(listener);
    }

    /**
     * Registers the @SubscribeEvent methods of a class (its static ones) or of an object (its instance
     * ones).
     */
    default void register(Object target) {
        Class<?> type = target instanceof Class<?> c ? c : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == (target instanceof Class<?>)) {
                listen(dispatcher(), method, target);
            }
        }
    }

    /** Adds a listener method (bound to target unless static) for the event type of its one parameter. */
    @SuppressWarnings("unchecked")
    static void listen(net.neoforged.bus.api.IEventBus bus, Method method, Object target) {
        try {
            MethodHandle handle = MethodHandles.publicLookup().unreflect(method);
            MethodHandle listener = Modifier.isStatic(method.getModifiers()) ? handle : handle.bindTo(target);
            bus.addListener((Class<Event>) method.getParameterTypes()[0], event -> {
                try {
                    listener.invoke(event);
                } catch (RuntimeException | Error e) {
                    throw e;
                } catch (Throwable e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot reach listener " + method, e);
        }
    }
}
