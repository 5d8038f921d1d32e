// Stand-in for Minecraft's MultiBufferSource: where drawn vertices go; the stand-in draws none.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
