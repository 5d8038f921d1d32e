// Stand-in for Forge's PlayerInteractEvent. Forge and NeoForge share this event, so the stand-in keeps one
// implementation, NeoForge's.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public final class PlayerInteractEvent {
    private PlayerInteractEvent() {}

    /** Posted on the game bus on a right-click on a block. Cancelling it ends the click with the cancellation result. */
    public static class RightClickBlock extends net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickBlock {
        public RightClickBlock(Player player, Level level, InteractionHand hand, BlockHitResult hitResult) {
            super(player, level, hand, hitResult);
        }
    }
}
