// Stand-in for Minecraft's FlowerPotBlock: the game's pot, empty (holding air) or holding one plant.
// It keeps the game's answers to use plain (no planting or taking out), which the mod's code does not rely on.
package net.minecraft.world.level.block;

public class FlowerPotBlock extends Block {
    private final Block potted;

    public FlowerPotBlock(Block potted, Properties properties) {
        super(properties);
        this.potted = potted;
    }

    public Block getPotted() {
        return potted;
    }

    /** The empty pot this one is made from: the game's own. */
    public Block getEmptyPot() {
        return Blocks.FLOWER_POT;
    }
}
