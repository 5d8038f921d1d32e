// Stand-in for Forge's FMLClientSetupEvent: posted on the mod bus while the client sets up.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.fml.event.IModBusEvent;
import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event implements IModBusEvent {
}
