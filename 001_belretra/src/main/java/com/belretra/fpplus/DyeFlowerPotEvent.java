package com.belretra.fpplus;

import com.belretra.fpplus.block.FlowerPotEntityBlock;
import com.belretra.fpplus.blockentity.FlowerPotBlockEntity;
import com.belretra.fpplus.blocks.DyedFlowerPotBlock;
import com.belretra.fpplus.blocks.IFlowerPot;

import java.util.Arrays;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1769;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2362;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

/**
 * Handles two block-use cases: a class_1769 item applied to a class_2362 pot, and a PLANTS-tagged
 * stack put into an empty IFlowerPot. Everything else returns field_5811.
 */
public class DyeFlowerPotEvent implements UseBlockCallback {
    @Override
    public class_1269 interact(class_1657 player, class_1937 level, class_1268 hand, class_3965 hitResult) {
        var pos = hitResult.method_17777();
        var stack = player.method_6047();
        var block = level.method_8320(pos).method_26204();

        if (block instanceof class_2362 defaultPot && stack.method_7909() instanceof class_1769 dye) {
            // If dyePot returns false, nothing is used up and control falls through to the final
            // field_5811. The plant branch is not tried.
            if (dyePot(level, pos, dye, defaultPot)) {
                if (!player.method_7337()) stack.method_7934(1);
                player.method_6104(hand);
                level.method_8396(player, pos, class_3417.field_28391, class_3419.field_15245, 1.0F, 1.0F);
                return class_1269.field_5812;
            }
        } else if (block instanceof IFlowerPot flowerPot && stack.method_31573(FPPTags.PLANTS) && flowerPot.getFlower().equals(class_2246.field_10124)) {
            // The block swap and the item use happen only where method_8608 is false, but
            // field_5812 is returned on both sides.
            if (!level.method_8608()) {
                // Every IFlowerPot that reaches this line needs an entry in REVERSED_POT_MAP. A
                // missing entry makes get return null, and method_9564 then throws.
                level.method_8501(pos, FlowerPotEntityBlock.REVERSED_POT_MAP.get(flowerPot).method_9564());
                if (level.method_8321(pos) != null && level.method_8321(pos) instanceof FlowerPotBlockEntity blockEntity) {
                    blockEntity.setFlower(stack);
                }
                if (!player.method_7337()) {
                    stack.method_7934(1);
                }
            }
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }

    private static boolean dyePot(class_1937 level, class_2338 pos, class_1769 item, class_2362 flowerPot) {
        // This string is the key for DyedFlowerPotBlock.POT_FROM_COLOR and for getPotColor.
        // FlowerPotEntityBlock.POT_FROM_COLOR below is keyed by the class_1767 value itself.
        var color = item.method_7802().toString();

        if (flowerPot.method_16231().equals(class_2246.field_10124)) {
            return level.method_8652(pos, DyedFlowerPotBlock.POT_FROM_COLOR.get(color).method_9564(), 2);
        }

        // Contents outside FPPBlocks.PLANTS move into an entity pot that holds them as an item
        // stack. Listed plants instead need a matching potted block that is already registered.
        if (!Arrays.stream(FPPBlocks.PLANTS).toList().contains(flowerPot.method_16231())) {
            if (!level.method_8608()) {
                level.method_8501(pos, FlowerPotEntityBlock.POT_FROM_COLOR.get(item.method_7802()).method_9564());
                if (level.method_8321(pos) != null && level.method_8321(pos) instanceof FlowerPotBlockEntity blockEntity) {
                    blockEntity.setFlower(flowerPot.method_16231().method_8389().method_7854());
                }
            }
        } else {
            // The first block whose color and flower both match wins. With no match the method
            // returns false.
            for (class_2248 potted : FPPBlocks.POTTED_FLOWERS) {
                if (potted instanceof DyedFlowerPotBlock flowerPotted
                    && flowerPotted.getPotColor().equals(color)
                    && flowerPotted.getFlower().equals(flowerPot.method_16231())) {
                    return level.method_8652(pos, flowerPotted.method_9564(), 2);
                }
            }
        }
        return false;
    }
}
