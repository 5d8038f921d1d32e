// Stand-in for Minecraft's BlockEntity, with the loaders' client update hooks (onDataPacket, handleUpdateTag).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps the type, position, level and state; saving and loading go through the two hooks only.
 */
public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos worldPosition;
    protected Level level;
    private BlockState blockState;

    protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        if (type == null || !type.isValid(blockState)) {
            throw new IllegalStateException("Invalid block entity type " + (type == null ? null : BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type)) + " for " + blockState + " at " + pos);
        }
        this.type = type;
        this.worldPosition = pos;
        this.blockState = blockState;
    }

    public BlockEntityType<?> getType() {
        return type;
    }

    public BlockPos getBlockPos() {
        return worldPosition;
    }

    public BlockState getBlockState() {
        return blockState;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    /** Marks the block entity as needing a save; the stand-in level saves on demand only. */
    public void setChanged() {
    }

    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) {
    }

    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) {
    }

    /**
     * Only runs loadAdditional, where the game also reads the data components stored in the tag.
     */
    public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider provider) {
        loadAdditional(tag, provider);
    }

    /** The saved form with the type and position, as a chunk stores it. */
    public final CompoundTag saveWithFullMetadata(HolderLookup.Provider provider) {
        CompoundTag tag = saveWithoutMetadata(provider);
        tag.putString("id", BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type).toString());
        tag.putInt("x", worldPosition.getX());
        tag.putInt("y", worldPosition.getY());
        tag.putInt("z", worldPosition.getZ());
        return tag;
    }

    /**
     * Holds only what saveAdditional writes; the game's save also adds the data components.
     */
    public final CompoundTag saveWithoutMetadata(HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag, provider);
        return tag;
    }

    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return null;
    }

    public CompoundTag getUpdateTag(HolderLookup.Provider provider) {
        return new CompoundTag();
    }

    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet, HolderLookup.Provider provider) {
        loadWithComponents(packet.getTag(), provider);
    }

    public void handleUpdateTag(CompoundTag tag, HolderLookup.Provider provider) {
        loadWithComponents(tag, provider);
    }
}
