// Stand-in for Minecraft's SoundEvents: the sounds the code plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent DYE_USE = new SoundEvent(ResourceLocation.withDefaultNamespace("item.dye.use"));

    private SoundEvents() {}
}
