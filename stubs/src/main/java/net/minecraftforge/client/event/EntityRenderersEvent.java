// Stand-in for Forge's EntityRenderersEvent, posted on the mod bus to register renderers. Forge and NeoForge
// share this event, so the stand-in keeps one implementation, NeoForge's.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.event.IModBusEvent;

public final class EntityRenderersEvent {
    private EntityRenderersEvent() {}

    public static class RegisterRenderers extends net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers implements IModBusEvent {
    }
}
