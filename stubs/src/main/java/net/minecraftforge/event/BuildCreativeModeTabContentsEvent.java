// Stand-in for Forge's BuildCreativeModeTabContentsEvent, posted on the mod bus for each creative tab. Forge
// and NeoForge share this event, so the stand-in keeps one implementation, NeoForge's.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;
import net.minecraftforge.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent implements IModBusEvent {
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, CreativeModeTab.Output output) {
        super(tabKey, output);
    }

    public static EventBus<BuildCreativeModeTabContentsEvent> getBus(BusGroup modBusGroup) {
        return new EventBus<>(modBusGroup, BuildCreativeModeTabContentsEvent.class);
    }
}
