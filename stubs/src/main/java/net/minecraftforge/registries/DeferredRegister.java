// Stand-in for Forge's DeferredRegister, on either Forge event bus. Forge and NeoForge register the same way,
// so the stand-in hands the work to NeoForge's.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.bus.BusGroup;

public class DeferredRegister<T> {
    private final net.neoforged.neoforge.registries.DeferredRegister<T> register;
    private final List<RegistryObject<T>> entries = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> registry, String namespace) {
        this.register = net.neoforged.neoforge.registries.DeferredRegister.create(registry.registry(), namespace);
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(register.register(name, supplier));
        entries.add((RegistryObject<T>) entry);
        return entry;
    }

    public void register(IEventBus modBus) {
        register.register(modBus.dispatcher());
    }

    public void register(BusGroup modBusGroup) {
        register.register(modBusGroup.dispatcher());
    }

    public Collection<RegistryObject<T>> getEntries() {
        return Collections.unmodifiableList(entries);
    }
}
