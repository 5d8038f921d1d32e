package com.belretra.flowerpotsplus.events;

import com.belretra.flowerpotsplus.FPPBlocks;
import com.belretra.flowerpotsplus.blocks.DyedFlowerPotBlock;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2362;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

/**
 * Swaps a flower pot for its dyed version when a dye is used on it.
 */
public class DyeFlowerPotEvent implements UseBlockCallback {
    @Override
    public class_1269 interact(class_1657 player, class_1937 level, class_1268 hand, class_3965 hitResult) {
        class_2338 pos = hitResult.method_17777();
        class_2248 block = level.method_8320(pos).method_26204();
        // The dye is always read from the main hand, whichever hand fired the event.
        class_1799 stack = player.method_6047();
        if (block instanceof class_2362 defaultPot && stack.method_7909() instanceof class_1769 dye)
            if (dyePot(level, pos, dye, defaultPot)) {
                if (!player.method_7337())
                    stack.method_7934(1);
                player.method_6104(hand);
                level.method_8396(player, pos, class_3417.field_28391, class_3419.field_15245, 1.0F, 1.0F);
                return class_1269.method_29236(level.field_9236);
            }
        // Passing lets other handlers and the default use still run.
        return class_1269.field_5811;
    }

    private static boolean dyePot(class_1937 level, class_2338 pos, class_1769 item, class_2362 flowerPot) {
        String color = item.method_7802().toString();
        // An empty pot maps straight to the dyed pot for this color. POT_FROM_COLOR must hold
        // every color string.
        if (flowerPot.method_16231().equals(class_2246.field_10124)) {
            level.method_8652(pos, DyedFlowerPotBlock.POT_FROM_COLOR.get(color).method_9564(), 2);
            return true;
        } else {
            // A filled pot changes only to a dyed variant holding the same plant. Otherwise
            // nothing changes and false is returned.
            for (class_2248 block : FPPBlocks.POTTED_FLOWERS)
                if (block instanceof DyedFlowerPotBlock flowerPotted)
                    if (flowerPotted.getPotColor().equals(color) && flowerPotted.getFlower().equals(flowerPot.method_16231())) {
                        level.method_8652(pos, flowerPotted.method_9564(), 2);
                        return true;
                    }
        }
        return false;
    }
}
