// Stand-in for the game's handling of a right-click on a block (ServerPlayerGameMode.useItemOn): the block
// state is read first; the loader's hook runs (a non-null answer ends the click); then the state's useItemOn,
// and useWithoutItem when that answers TRY_WITH_EMPTY_HAND.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public final class ServerPlayerGameMode {
    /** Where each loader hooks its block-use event in; it answers null to let the click go on. */
    public interface UseHook {
        InteractionResult onUse(Player player, Level level, InteractionHand hand, BlockHitResult hitResult);
    }

    private static UseHook hook = (player, level, hand, hitResult) -> null;

    private ServerPlayerGameMode() {}

    public static void setUseHook(UseHook useHook) {
        hook = useHook;
    }

    public static InteractionResult useItemOn(Player player, Level level, InteractionHand hand, BlockHitResult hitResult) {
        BlockState state = level.getBlockState(hitResult.getBlockPos());
        InteractionResult hooked = hook.onUse(player, level, hand, hitResult);
        if (hooked != null) {
            return hooked;
        }
        ItemStack stack = player.getItemInHand(hand);
        if (!stack.isEmpty()) {
            InteractionResult result = state.useItemOn(stack, level, player, hand, hitResult);
            if (result != InteractionResult.TRY_WITH_EMPTY_HAND) {
                return result;
            }
        }
        return state.useWithoutItem(level, player, hitResult);
    }
}
