// Stand-in for Minecraft's InteractionResult: what a use of an item or a block answers.
package net.minecraft.world;

public final class InteractionResult {
    public static final InteractionResult SUCCESS = new InteractionResult("SUCCESS");
    public static final InteractionResult CONSUME = new InteractionResult("CONSUME");
    public static final InteractionResult FAIL = new InteractionResult("FAIL");
    public static final InteractionResult PASS = new InteractionResult("PASS");
    /** A block's useItemOn answers this to let the game try its useWithoutItem next. */
    public static final InteractionResult TRY_WITH_EMPTY_HAND = new InteractionResult("TRY_WITH_EMPTY_HAND");

    private final String name;

    private InteractionResult(String name) {
        this.name = name;
    }

    /** The older form: SUCCESS on the client, CONSUME on the server. */
    public static InteractionResult sidedSuccess(boolean isClientSide) {
        return isClientSide ? SUCCESS : CONSUME;
    }

    @Override
    public String toString() {
        return name;
    }
}
