/*
 * Holds the pot's content in an ItemStackHandler, saves it, and mirrors it to clients. Any slot
 * change calls m_6596_, which this class extends to also run updateClient, so each edit both marks
 * the entity and sends a block update. The inventory is written and read under the "inv" key.
 * m_5995_ and m_58483_ reuse the same save path, so clients get the same tag, and onDataPacket
 * hands that tag to handleUpdateTag.
 */
package com.belretra.flowerpotsplus.blocks.blockentity;

import com.belretra.flowerpotsplus.FPPBlockEntities;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

public class FlowerPotBlockEntity extends BlockEntity {

    /**
     * A default-sized handler; the shown code only ever touches slot 0.
     */
    public final ItemStackHandler flowers = new ItemStackHandler() {
        @Override
        protected void onContentsChanged(int slot) {
            super.onContentsChanged(slot);
            FlowerPotBlockEntity.this.m_6596_();
        }
    };

    public FlowerPotBlockEntity(BlockPos pos, BlockState blockState) {
        super(FPPBlockEntities.FLOWER_POT.get(), pos, blockState);
    }


    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // This key must match the one written in m_183515_.
        var invTag = tag.m_128469_("inv");
        flowers.deserializeNBT(invTag);
    }

    @Override
    @Nonnull
    public void m_183515_(CompoundTag tag) {
        var compound = flowers.serializeNBT();
        tag.m_128365_("inv", compound);
        super.m_183515_(tag);
    }

    @Override
    public CompoundTag m_5995_() {
        // A fresh tag filled by the normal save path, so the update carries the inventory as well.
        CompoundTag nbt = new CompoundTag();
        m_183515_(nbt);
        return nbt;
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        CompoundTag update = pkt.m_131708_();
        handleUpdateTag(update);
    }

    public void updateClient() {
        // flag 2 sends the block update to clients
        f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 2);
    }

    @Override
    public void m_6596_() {
        super.m_6596_();
        updateClient();
    }
}
