// Stand-in for Minecraft's TextureSlot: a named texture variable of a model, such as "particle".
package net.minecraft.client.data.models.model;

/**
 * Minecraft's slots can fall back to a parent slot's texture; these cannot.
 */
public final class TextureSlot {
    public static final TextureSlot PARTICLE = create("particle");
    public static final TextureSlot SIDE = create("side");
    public static final TextureSlot TOP = create("top");
    public static final TextureSlot PLANT = create("plant");
    public static final TextureSlot CROSS_EMISSIVE = create("cross_emissive");
    public static final TextureSlot LAYER0 = create("layer0");

    private final String id;

    private TextureSlot(String id) {
        this.id = id;
    }

    public static TextureSlot create(String id) {
        return new TextureSlot(id);
    }

    public String getId() {
        return id;
    }
}
