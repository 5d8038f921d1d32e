// Stand-in for Fabric Loader starting the game: reads each fabric.mod.json on the class path, calls the
// mods' "main" then "client" entrypoints, builds the creative tabs with Fabric's tab events, routes block
// right-clicks through UseBlockCallback, then hands over to the console.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.client.main.Console;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTabs;

public final class Launcher {
    private Launcher() {}

    public static void main(String[] args) throws IOException {
        launch().run(System.in, System.out);
    }

    public static Console launch() {
        Bootstrap.bootStrap();
        List<JsonObject> mods = readMods();
        for (JsonObject mod : mods) {
            for (Object entrypoint : entrypoints(mod, "main")) {
                ((ModInitializer) entrypoint).onInitialize();
            }
        }
        for (JsonObject mod : mods) {
            for (Object entrypoint : entrypoints(mod, "client")) {
                ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
        CreativeModeTabs.buildAllTabContents((tab, output) ->
                ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(new FabricItemGroupEntries(output)));
        ServerPlayerGameMode.setUseHook((player, level, hand, hitResult) -> {
            InteractionResult result = UseBlockCallback.EVENT.invoker().interact(player, level, hand, hitResult);
            return result == InteractionResult.PASS ? null : result;
        });
        return new Console("Fabric", null);
    }

    private static List<JsonObject> readMods() {
        try {
            List<JsonObject> mods = new ArrayList<>();
            // Every fabric.mod.json on the class path is taken as a mod, without the dependency,
            // environment and duplicate-id checks that Fabric Loader makes.
            for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
            return mods;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<Object> entrypoints(JsonObject mod, String kind) {
        List<Object> entrypoints = new ArrayList<>();
        JsonObject all = mod.getAsJsonObject("entrypoints");
        if (all != null && all.has(kind)) {
            // Each entrypoint is read only as a plain class name and built with its no-argument
            // constructor; Fabric Loader also takes objects naming an adapter and value, and
            // static field or method references.
            for (JsonElement name : all.getAsJsonArray(kind)) {
                try {
                    entrypoints.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + name.getAsString() + " of " + mod.get("id"), e);
                }
            }
        }
        return entrypoints;
    }
}
