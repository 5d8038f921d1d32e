// Stand-in for Minecraft's GrassColor. The game reads a colour map image that the stand-in does not have;
// it blends from a dry yellow-green (hot, no rain) to a lush green (rain) instead.
package net.minecraft.world.level;

public final class GrassColor {
    private GrassColor() {}

    public static int get(double temperature, double downfall) {
        double t = Math.max(0, Math.min(1, temperature));
        double wet = Math.max(0, Math.min(1, downfall)) * t;
        int r = (int) Math.round(191 - 120 * wet - 40 * (1 - t));
        int g = (int) Math.round(183 + 20 * wet - 30 * (1 - t));
        int b = (int) Math.round(85 - 10 * wet + 60 * (1 - t));
        return 0xFF000000 | r << 16 | g << 8 | b;
    }
}
