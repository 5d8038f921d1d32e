// Stand-in for NeoForge's FML starting the client: finds the mod file (META-INF/neoforge.mods.toml), builds
// the mod's event bus, constructs the @Mod class with it, registers the @EventBusSubscriber classes (client
// side included), posts the registry events, the client registration events and the creative tab events,
// routes block right-clicks through PlayerInteractEvent.RightClickBlock on the game bus, then hands over to
// the console, whose datagen command posts the gather events.
package net.neoforged.fml;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Console;
import net.minecraft.client.main.ModFiles;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Launcher {
    private Launcher() {}

    public static void main(String[] args) throws IOException {
        launch().run(System.in, System.out);
    }

    public static Console launch() {
        Bootstrap.bootStrap();
        List<ModFiles.ModFile> mods = ModFiles.find("META-INF/neoforge.mods.toml");
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        for (ModFiles.ModFile mod : mods) {
            for (Class<?> type : mod.classes()) {
                Mod entry = type.getAnnotation(Mod.class);
                if (entry != null && entry.value().equals(mod.modId())) {
                    construct(type, modBus);
                }
            }
            for (Class<?> type : mod.classes()) {
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                // The value() sides are not read here, so a client-only subscriber is registered
                // too; NeoForge skips subscribers whose sides exclude the running one.
                if (subscriber != null && subscriber.modid().equals(mod.modId())) {
                    (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
                }
            }
        }
        // Only these three registries get a RegisterEvent here; NeoForge posts one for every
        // registry.
        modBus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        modBus.post(new RegisterEvent(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        modBus.post(new RegisterColorHandlersEvent.Block(Minecraft.getInstance().getBlockColors()));
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        CreativeModeTabs.buildAllTabContents((tab, output) -> modBus.post(new BuildCreativeModeTabContentsEvent(tab, output)));
        ServerPlayerGameMode.setUseHook((player, level, hand, hitResult) -> {
            PlayerInteractEvent.RightClickBlock event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, level, hand, hitResult));
            return event.isCanceled() ? event.getCancellationResult() : null;
        });
        return new Console("NeoForge", folder -> gatherData(modBus, folder));
    }

    private static void construct(Class<?> type, IEventBus modBus) {
        try {
            type.getConstructor(IEventBus.class).newInstance(modBus);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Failed to construct mod " + type.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mod class " + type.getName() + " has no constructor taking the mod bus", e);
        }
    }

    private static Map<String, Integer> gatherData(IEventBus modBus, Path folder) throws IOException {
        DataGenerator generator = new DataGenerator(folder);
        // The lookup here is an empty provider, while NeoForge builds it from the game's
        // registries.
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(new HolderLookup.Provider() {});
        modBus.post(new GatherDataEvent.Client(generator, lookup));
        modBus.post(new GatherDataEvent.Server(generator, lookup));
        return generator.run();
    }
}
