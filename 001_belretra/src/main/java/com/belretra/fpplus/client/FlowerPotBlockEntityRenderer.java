/*
 * Draws the flower held by a pot entity on the client, as a block model inside the pot. Only
 * BlockItems are drawn, using their block's default state scaled to 0.8 and offset into the pot.
 * Tall plant blocks get a second, upper-half model stacked on top. The overrides let the pot
 * render when it is off screen and at any camera position.
 */
package com.belretra.fpplus.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.belretra.fpplus.blockentity.FlowerPotBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FlowerPotBlockEntityRenderer implements BlockEntityRenderer<FlowerPotBlockEntity> {
    /**
     * The client instance is cached once and used to reach its block renderer.
     */
    private final Minecraft mc;

    public FlowerPotBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        mc = Minecraft.getInstance();
    }

    @Override
    public int getViewDistance() {
        return 128;
    }

    @Override
    public boolean shouldRenderOffScreen(FlowerPotBlockEntity blockEntity) {
        // Keeps drawing the flower even when the pot block itself is outside the view.
        return true;
    }

    @Override
    public boolean shouldRender(FlowerPotBlockEntity blockEntity, Vec3 cameraPos) {
        return true;
    }

    @Override
    public void render(FlowerPotBlockEntity pot, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int combinedLightIn, int combinedOverlayIn) {
        if (pot.isEmpty()) return;

        ItemStack stack = pot.getFlower();
        // Items that are not block items, and so have no block model, draw nothing.
        if (!(stack.getItem() instanceof BlockItem blockItem)) return;

        BlockState state = blockItem.getBlock().defaultBlockState();
        poseStack.pushPose();
        // Scale 0.8 followed by a translate of .125 in scaled space shifts the model by 0.1 block.
        // The plant then spans x and z 0.1 to 0.9, centred in the pot, and its base sits 0.25 ×
        // 0.8 = 0.2 blocks up.
        poseStack.scale(0.8f, 0.8f, 0.8f);
        poseStack.translate(.125, .25, .125);
        mc.getBlockRenderer().renderSingleBlock(state, poseStack, buffer, combinedLightIn, combinedOverlayIn);
        // Tall plants also get their upper half drawn one block higher
        if (state.getBlock() instanceof DoublePlantBlock) {
            // The default state of a double plant is its lower half, so the upper half is
            // requested explicitly.
            state = state.setValue(DoublePlantBlock.HALF, DoubleBlockHalf.UPPER);
            // One unit in scaled space is 0.8 blocks, so the upper half sits directly on the
            // scaled lower half.
            poseStack.translate(0, 1, 0);
            mc.getBlockRenderer().renderSingleBlock(state, poseStack, buffer, combinedLightIn, combinedOverlayIn);
        }
        // Restores the pose so later renderers are not affected by this scale and offset.
        poseStack.popPose();
    }
}
