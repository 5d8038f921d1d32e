// Stand-in for Fabric's ColorProviderRegistry: registers block tint handlers with the client.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.world.level.block.Block;

public final class ColorProviderRegistry {
    public static final ColorProviderRegistry BLOCK = new ColorProviderRegistry();

    private ColorProviderRegistry() {}

    public void register(BlockColor provider, Block... blocks) {
        Minecraft.getInstance().getBlockColors().register(provider, blocks);
    }
}
