// Stand-in for Minecraft's ChunkSectionLayer: the layers block models are drawn in.
package net.minecraft.client.renderer.chunk;

public enum ChunkSectionLayer {
    SOLID,
    CUTOUT_MIPPED,
    CUTOUT,
    TRANSLUCENT
}
