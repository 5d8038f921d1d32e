// Stand-in for Minecraft's PoseStack: a stack of poses, here a scale and an offset per axis (no rotation),
// which is all the code uses.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<double[]> stack = new ArrayDeque<>();

    public PoseStack() {
        stack.push(new double[] {1, 1, 1, 0, 0, 0});
    }

    public void pushPose() {
        stack.push(stack.peek().clone());
    }

    public void popPose() {
        if (stack.size() == 1) {
            throw new IllegalStateException("Pose stack underflow");
        }
        stack.pop();
    }

    public void scale(float x, float y, float z) {
        double[] pose = stack.peek();
        pose[0] *= x;
        pose[1] *= y;
        pose[2] *= z;
    }

    /** Moves by the given amounts in the current, scaled units. */
    public void translate(double x, double y, double z) {
        double[] pose = stack.peek();
        pose[3] += pose[0] * x;
        pose[4] += pose[1] * y;
        pose[5] += pose[2] * z;
    }

    /** The current pose as {scaleX, scaleY, scaleZ, offsetX, offsetY, offsetZ}, in block units. */
    public double[] last() {
        return stack.peek().clone();
    }
}
