// Stand-in for Minecraft's DoublePlantBlock: a plant two blocks tall, with a lower and an upper half.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class DoublePlantBlock extends Block {
    public static final EnumProperty<DoubleBlockHalf> HALF = new EnumProperty<>("half");

    public DoublePlantBlock(Properties properties) {
        super(properties);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        values.put(HALF, DoubleBlockHalf.LOWER);
        registerDefaultState(new BlockState(this, values));
    }
}
