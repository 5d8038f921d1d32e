// Stand-in for Forge's FMLJavaModLoadingContext: hands a mod its event bus, in the older form (IEventBus)
// and the newer one (BusGroup); both are the same bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.bus.BusGroup;

public class FMLJavaModLoadingContext {
    private final net.neoforged.bus.api.IEventBus modBus;

    public FMLJavaModLoadingContext(net.neoforged.bus.api.IEventBus modBus) {
        this.modBus = modBus;
    }

    public IEventBus getModEventBus() {
        return IEventBus.of(modBus);
    }

    public BusGroup getModBusGroup() {
        return new BusGroup(modBus);
    }
}
