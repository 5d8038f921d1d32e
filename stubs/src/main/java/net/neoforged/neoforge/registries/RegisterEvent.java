// Stand-in for NeoForge's RegisterEvent: posted on the mod bus once a registry, so mods add their entries.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
    private final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) {
        this.registry = registry;
    }

    public Registry<?> getRegistry() {
        return registry;
    }

    /** Registers the value the supplier makes, when this event is the one for that registry. */
    @SuppressWarnings("unchecked")
    public <T> T register(Registry<T> registry, ResourceLocation id, Supplier<? extends T> value) {
        if (registry != this.registry) {
            return null;
        }
        return Registry.register((Registry<T>) this.registry, id, value.get());
    }
}
