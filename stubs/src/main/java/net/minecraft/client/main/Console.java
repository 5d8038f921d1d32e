// Stand-in for playing the game: one player before one target position of a level, driven by typed
// commands, one a line, each answered in short plain lines. Every start (loader stand-in) ends here.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Console {
    public static final BlockPos TARGET = new BlockPos(0, 64, 0);
    /** A plains-like climate. */
    private static final double TEMPERATURE = 0.8;
    private static final double DOWNFALL = 0.4;

    /** Runs a loader's data generation into a folder and counts the files written per kind. */
    public interface DataRunner {
        Map<String, Integer> run(Path folder) throws IOException;
    }

    private final String loader;
    private final DataRunner dataRunner;
    private final Level level = new Level(false, TEMPERATURE, DOWNFALL);
    private final Player player = new Player();

    /** dataRunner is null where the loader's start runs no data generation. */
    public Console(String loader, DataRunner dataRunner) {
        this.loader = loader;
        this.dataRunner = dataRunner;
    }

    public Level level() {
        return level;
    }

    public Player player() {
        return player;
    }

    public void run(InputStream in, PrintStream out) throws IOException {
        out.println("fpplus loaded on " + loader + "; commands: place, use, creative, look, tab, color, layer, render, reload, datagen");
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            execute(line).forEach(out::println);
        }
    }

    public List<String> execute(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "":
                    return List.of();
                case "place":
                    return place(words);
                case "use":
                    return use(words);
                case "creative":
                    if (words.length < 2 || !words[1].matches("on|off")) {
                        return List.of("error: creative on or creative off");
                    }
                    player.setCreative(words[1].equals("on"));
                    return List.of("creative " + words[1]);
                case "look":
                    return look();
                case "tab":
                    return tab();
                case "color":
                    int color = Minecraft.getInstance().getBlockColors().getColor(target(), level, TARGET, 0);
                    return List.of(color == -1 ? "color none" : String.format("color #%06x", color & 0xFFFFFF));
                case "layer":
                    return List.of("layer " + ItemBlockRenderTypes.getChunkRenderType(target()).name().toLowerCase(Locale.ROOT));
                case "render":
                    return render();
                case "reload":
                    return reload();
                case "datagen":
                    return datagen(words);
                default:
                    return List.of("error: unknown command " + words[0]);
            }
        } catch (IllegalArgumentException e) {
            return List.of("error: " + e.getMessage());
        }
    }

    private BlockState target() {
        return level.getBlockState(TARGET);
    }

    private List<String> place(String[] words) {
        Block block = words.length > 1 ? BuiltInRegistries.BLOCK.getValue(ResourceLocation.parse(words[1])) : null;
        if (block == null) {
            return List.of("error: unknown block " + (words.length > 1 ? words[1] : "(none given)"));
        }
        level.setBlock(TARGET, block.defaultBlockState(), Block.UPDATE_ALL);
        return List.of("placed " + target());
    }

    private List<String> use(String[] words) {
        ItemStack stack = ItemStack.EMPTY;
        if (words.length > 1) {
            Item item = BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(words[1]));
            if (item == null) {
                return List.of("error: unknown item " + words[1]);
            }
            stack = new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1);
        }
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // Unlike the game, the click goes straight to the use hook path with no packet and none of
        // the server's reach or spawn-protection checks.
        String result = ServerPlayerGameMode.useItemOn(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(TARGET)).toString();
        List<String> lines = new ArrayList<>(List.of("result " + result, "block " + target(), hand()));
        level.takeSounds().forEach(sound -> lines.add("sound " + sound.location()));
        return lines;
    }

    private String hand() {
        ItemStack stack = player.getMainHandItem();
        return stack.isEmpty() ? "hand empty" : "hand " + stack;
    }

    private List<String> look() {
        List<String> lines = new ArrayList<>(List.of("block " + target()));
        BlockEntity blockEntity = level.getBlockEntity(TARGET);
        if (blockEntity != null) {
            lines.add("block entity " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(blockEntity.getType()) + " " + blockEntity.saveWithoutMetadata(level.registryAccess()));
        }
        lines.add(hand());
        List<ItemStack> given = player.takeGiven();
        if (given.isEmpty()) {
            lines.add("given nothing");
        }
        given.forEach(stack -> lines.add("given " + stack));
        return lines;
    }

    private List<String> tab() {
        List<String> lines = new ArrayList<>();
        for (Item item : CreativeModeTabs.contents(CreativeModeTabs.FUNCTIONAL_BLOCKS)) {
            if (BuiltInRegistries.ITEM.getKey(item).getNamespace().equals("fpplus")) {
                lines.add(item.toString());
            }
        }
        lines.add(0, "functional blocks tab: " + lines.size() + " fpplus entries");
        return lines;
    }

    private List<String> render() {
        BlockEntity blockEntity = level.getBlockEntity(TARGET);
        if (blockEntity == null) {
            return List.of("render: no block entity here");
        }
        BlockEntityRenderer<BlockEntity> renderer = BlockEntityRenderers.create(blockEntity);
        if (renderer == null) {
            return List.of("render: no renderer for " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(blockEntity.getType()));
        }
        PoseStack poseStack = new PoseStack();
        // Unlike the game, the renderer gets a buffer source with no buffers and partial tick 0;
        // 0xF000F0 is the full-bright packed light, 15 for both block and sky light.
        renderer.render(blockEntity, 0.0F, poseStack, new MultiBufferSource() {}, 0xF000F0, 0);
        List<BlockRenderDispatcher.Drawn> drawn = Minecraft.getInstance().getBlockRenderer().takeDrawn();
        List<String> lines = new ArrayList<>();
        if (drawn.isEmpty()) {
            lines.add("drew nothing");
        }
        drawn.forEach(d -> lines.add("drew " + d));
        return lines;
    }

    /**
     * Saves the target's block entity to bytes and loads it into a new one, as a chunk save and load
     * does; then sends it to a new client-side copy both ways the game does (update tag and data packet).
     */
    private List<String> reload() {
        BlockEntity saved = level.getBlockEntity(TARGET);
        if (saved == null) {
            return List.of("reload: no block entity here");
        }
        CompoundTag stored = NbtIo.read(NbtIo.write(saved.saveWithFullMetadata(level.registryAccess())));
        BlockEntity loaded = saved.getType().create(TARGET, target());
        loaded.loadWithComponents(stored, level.registryAccess());
        level.setBlockEntity(loaded);
        List<String> lines = new ArrayList<>(List.of("loaded " + loaded.saveWithoutMetadata(level.registryAccess())));

        BlockEntity viaTag = saved.getType().create(TARGET, target());
        viaTag.handleUpdateTag(loaded.getUpdateTag(level.registryAccess()), level.registryAccess());
        lines.add("client update tag " + viaTag.saveWithoutMetadata(level.registryAccess()));
        if (loaded.getUpdatePacket() instanceof ClientboundBlockEntityDataPacket packet) {
            BlockEntity viaPacket = saved.getType().create(TARGET, target());
            viaPacket.onDataPacket(new Connection(), packet, level.registryAccess());
            lines.add("client packet " + viaPacket.saveWithoutMetadata(level.registryAccess()));
        } else {
            lines.add("client packet none");
        }
        return lines;
    }

    private List<String> datagen(String[] words) {
        if (dataRunner == null) {
            return List.of("error: data generation runs from the NeoForge start");
        }
        if (words.length < 2) {
            return List.of("error: datagen needs a folder");
        }
        try {
            List<String> lines = new ArrayList<>();
            dataRunner.run(Path.of(words[1])).forEach((kind, count) -> lines.add(kind + " " + count));
            return lines;
        } catch (IOException | RuntimeException e) {
            return List.of("error: data generation failed: " + e.getMessage());
        }
    }
}
