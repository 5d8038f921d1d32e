// Stand-in for Forge's RegisterColorHandlersEvent, posted on the mod bus to register tint handlers. Forge and
// NeoForge share this event, so the stand-in keeps one implementation, NeoForge's.
package net.minecraftforge.client.event;

import net.minecraft.client.color.block.BlockColors;
import net.minecraftforge.fml.event.IModBusEvent;

public final class RegisterColorHandlersEvent {
    private RegisterColorHandlersEvent() {}

    public static class Block extends net.neoforged.neoforge.client.event.RegisterColorHandlersEvent.Block implements IModBusEvent {
        public Block(BlockColors blockColors) {
            super(blockColors);
        }
    }
}
