// Stand-in for the newer Forge event bus's EventBus: the listeners of one event type on one bus group.
package net.minecraftforge.eventbus.api.bus;

import java.util.function.Consumer;

import net.neoforged.bus.api.Event;

public final class EventBus<E extends Event> {
    private final BusGroup group;
    private final Class<E> eventType;

    public EventBus(BusGroup group, Class<E> eventType) {
        this.group = group;
        this.eventType = eventType;
    }

    public void addListener(Consumer<E> listener) {
        group.dispatcher().addListener(eventType, listener);
    }
}
