/*
 * Stores one potted item for a flower pot block and keeps clients in step with the server. The
 * item sits in a one-slot list that ContainerHelper writes to and reads from NBT. The same save
 * and load pair builds the client update tag and applies incoming packets, so saved data and
 * synced data share one format. setChanged also resends the block to clients. setFlower does not
 * call setChanged itself, so callers must call it afterwards for a change to be saved and synced.
 */
package com.belretra.fpplus.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class FlowerPotBlockEntity extends BlockEntity {

    /**
     * A one-slot list lets ContainerHelper's list-based save and load be used. Slot 0 holds the
     * flower, and ItemStack.EMPTY there means the pot is empty.
     */
    private NonNullList<ItemStack> flower = NonNullList.withSize(1, ItemStack.EMPTY);

    public FlowerPotBlockEntity(BlockPos pos, BlockState blockstate) {
        // The block entity type is looked up by the id fpplus:flower_pot at construction, so that
        // type must be registered before any pot entity is created.
        super(BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(ResourceLocation.fromNamespaceAndPath("fpplus", "flower_pot")), pos, blockstate);
    }

    public AABB getRenderBoundingBox() {

        // The unit box at the pot is stretched two blocks upward, so a pot at y=64 gets a box from
        // y 64 to 67. This keeps tall plants drawn above the pot inside the culling box.
        return new AABB(worldPosition).expandTowards(0, 2, 0);
    }

    public void setFlower(ItemStack stack) {
        // Only the item is kept, in a fresh stack with count 1, so the caller's stack is not
        // shrunk here.
        flower.set(0, new ItemStack(stack.getItem(),1));
    }

    public ItemStack getFlower() {
        // Builds a new stack on every call, so changing the result never alters the stored slot.
        return new ItemStack(flower.get(0).getItem(),1);
    }

    public boolean isEmpty() {
        // Compares against the ItemStack.EMPTY placeholder that the slot is filled with on
        // creation and before each load.
        return flower.get(0).equals(ItemStack.EMPTY);
    }

    @Override
    public void loadAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
        super.loadAdditional(compound, lookupProvider);
        // Resets the slot before loading because loadAllItems only fills slots present in the tag.
        // Without the reset, a tag with no item would leave the old flower in place.
        flower = NonNullList.withSize(1, ItemStack.EMPTY);
        ContainerHelper.loadAllItems(compound, flower, lookupProvider);
    }

    @Override
    public void saveAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
        ContainerHelper.saveAllItems(compound,flower, lookupProvider);
        super.saveAdditional(compound,lookupProvider);
    }

    public void updateClient() {
        // UPDATE_CLIENTS sends the block change to clients without notifying neighbouring blocks.
        level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_CLIENTS);
    }

    @Override
    public void setChanged() {
        super.setChanged();
        // Any call to setChanged also pushes the block to clients, so server-side changes appear
        // without a separate sync call.
        updateClient();
    }

    //Hooks to sync between the client and server
    //==========================================================================

    //Returns a packet containing the tag
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {

        return ClientboundBlockEntityDataPacket.create(this);
    }

    //Returns the tag directly for when far away chunks need to load
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {

        CompoundTag nbt = new CompoundTag();
        // Reuses saveAdditional so the client receives exactly the data that is saved to disk.
        saveAdditional(nbt, lookupProvider);
        return nbt;
    }

    //Called on the client when the update packet arrives
    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket pkt, HolderLookup.Provider lookupProvider) {

        // Packet data goes through handleUpdateTag, so both sync paths end in loadAdditional.
        handleUpdateTag(pkt.getTag(), lookupProvider);
    }

    @Override
    public void handleUpdateTag(CompoundTag tag, HolderLookup.Provider lookupProvider) {

        loadAdditional(tag, lookupProvider);
    }
}
