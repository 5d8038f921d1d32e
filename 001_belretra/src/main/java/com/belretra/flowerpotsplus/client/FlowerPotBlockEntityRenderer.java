/*
 * Draws the block item a pot holds as a shrunken copy of that block's default state inside the
 * pot's space, on the client only. Each frame it reads slot 0 of the entity's flowers handler and
 * draws nothing for an empty slot or a non-block item. Both visibility checks return true, and
 * m_142163_ returns 128.
 */
package com.belretra.flowerpotsplus.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.belretra.flowerpotsplus.blocks.blockentity.FlowerPotBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FlowerPotBlockEntityRenderer implements BlockEntityRenderer<FlowerPotBlockEntity> {
    private final Minecraft mc;

    public FlowerPotBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.mc = Minecraft.m_91087_();
    }

    @Override
    public int m_142163_() {
        return 128;
    }

    @Override
    public boolean m_5932_(FlowerPotBlockEntity blockEntity) {
        return true;
    }

    @Override
    public boolean m_142756_(FlowerPotBlockEntity blockEntity, Vec3 cameraPos) {
        return true;
    }


    @Override
    public void m_6922_(FlowerPotBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
        if(!tileEntityIn.flowers.getStackInSlot(0).equals(ItemStack.f_41583_)) {
            var stack = tileEntityIn.flowers.getStackInSlot(0);
            if(stack.m_41720_() instanceof BlockItem blockItem) {

                var state = blockItem.m_40614_().m_49966_();
                // This push and the pop below must stay paired, or the translate and scale carry
                // over into later rendering.
                matrixStackIn.m_85836_();
                // With the 0.8 scale, a full-size model spans 0.1 to 0.9 horizontally, centred
                // with 0.1 margins, and 0.25 to 1.05 vertically.
                matrixStackIn.m_85837_(0.1, 0.25, 0.1);
                matrixStackIn.m_85841_(0.8f, 0.8f, 0.8f);
                mc.m_91289_().m_110912_(state, matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
                matrixStackIn.m_85849_();
            }
        }
    }
}
