// Stand-in for Minecraft's Player: the main hand, creative mode, and what was given to the player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    private ItemStack mainHand = ItemStack.EMPTY;
    private boolean creative;
    private final List<ItemStack> given = new ArrayList<>();

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : ItemStack.EMPTY;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            mainHand = stack;
        }
    }

    public boolean isCreative() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    /** Swings the arm; the stand-in draws no arm. */
    public void swing(InteractionHand hand) {
    }

    /** Puts the stack into the inventory; the stand-in's inventory never fills up. */
    public boolean addItem(ItemStack stack) {
        given.add(stack);
        return true;
    }

    public void drop(ItemStack stack, boolean includeThrowerName) {
        given.add(stack);
    }

    /** What addItem and drop received since the last call. */
    public List<ItemStack> takeGiven() {
        List<ItemStack> items = new ArrayList<>(given);
        given.clear();
        return items;
    }
}
