// Stand-in for Minecraft's RenderType: here only the block layers, each standing for a ChunkSectionLayer.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.chunk.ChunkSectionLayer;

public final class RenderType {
    private static final RenderType CUTOUT = new RenderType(ChunkSectionLayer.CUTOUT);
    private final ChunkSectionLayer layer;

    private RenderType(ChunkSectionLayer layer) {
        this.layer = layer;
    }

    public static RenderType cutout() {
        return CUTOUT;
    }

    public ChunkSectionLayer layer() {
        return layer;
    }
}
