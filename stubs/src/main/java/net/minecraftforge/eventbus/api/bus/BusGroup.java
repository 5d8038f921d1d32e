// Stand-in for the newer Forge event bus's BusGroup: the buses of one group (the game's, or a mod's). Its
// events are dispatched by NeoForge's event bus, which this wraps.
package net.minecraftforge.eventbus.api.bus;

import net.neoforged.bus.api.IEventBus;

public final class BusGroup {
    private final IEventBus dispatcher;

    public BusGroup(IEventBus dispatcher) {
        this.dispatcher = dispatcher;
    }

    public IEventBus dispatcher() {
        return dispatcher;
    }
}
