// Stand-in for Forge's RegistryObject: a registry entry that is filled in when its registry event runs.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
    private final Supplier<? extends T> holder;

    RegistryObject(Supplier<? extends T> holder) {
        this.holder = holder;
    }

    @Override
    public T get() {
        return holder.get();
    }
}
