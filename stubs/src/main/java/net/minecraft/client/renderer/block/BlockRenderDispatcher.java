// Stand-in for Minecraft's BlockRenderDispatcher. It draws no pixels: it records each block state it is asked
// to draw, with the pose's offset and scale at that moment.
package net.minecraft.client.renderer.block;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    public record Drawn(BlockState state, double[] pose) {
        @Override
        public String toString() {
            return String.format(java.util.Locale.ROOT, "%s at %.2f %.2f %.2f scale %.2f", state, pose[3], pose[4], pose[5], pose[0]);
        }
    }

    private final List<Drawn> drawn = new ArrayList<>();

    public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        drawn.add(new Drawn(state, poseStack.last()));
    }

    /** What was drawn since the last call. */
    public List<Drawn> takeDrawn() {
        List<Drawn> result = new ArrayList<>(drawn);
        drawn.clear();
        return result;
    }
}
