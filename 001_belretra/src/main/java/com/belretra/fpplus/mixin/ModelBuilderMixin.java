/*
 * Hooks Forge's model builder so that render types given in the fpplus namespace are kept by their
 * path only.
 */
package com.belretra.fpplus.mixin;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.model.generators.ModelBuilder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ModelBuilder.class)
public abstract class ModelBuilderMixin<T extends ModelBuilder<T>> {

    /**
     * The builder's own render type string; writing it here replaces what the original method
     * stored.
     */
    @Shadow
    protected String renderType;


    /**
     * Runs at return, after the original method has set the field, so this overwrite takes effect.
     */
    @Inject(method = {"renderType(Lnet/minecraft/resources/ResourceLocation;)Lnet/minecraftforge/client/model/generators/ModelBuilder;"}, at = @At("RETURN"), remap = false, cancellable = true)
    public void renderType(ResourceLocation renderType, CallbackInfoReturnable<ModelBuilder<T>> cir) {
        // Render types in the mod's own namespace are stored by path only
        if (renderType != null && renderType.getNamespace().equals("fpplus")) {
            // For example, fpplus:cutout is stored as cutout.
            this.renderType = renderType.getPath();
        }
        // Hands back the same builder the original method returned.
        cir.setReturnValue(cir.getReturnValue());
    }
}
