// Stand-in for Minecraft's DyeItem.
package net.minecraft.world.item;

/**
 * Only holds its dye colour.
 */
public class DyeItem extends Item {
    private final DyeColor dyeColor;

    public DyeItem(DyeColor dyeColor, Properties properties) {
        super(properties);
        this.dyeColor = dyeColor;
    }

    public DyeColor getDyeColor() {
        return dyeColor;
    }
}
