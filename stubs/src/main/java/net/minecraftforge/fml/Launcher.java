// Stand-in for Forge's FML starting the client: finds the mod file (META-INF/mods.toml), builds the mod's
// event bus, constructs the @Mod class with a loading context that offers it as the older IEventBus and as
// the newer BusGroup, registers the @Mod.EventBusSubscriber classes (client side included), posts the registry
// events, the client events and the creative tab events, routes block right-clicks through
// PlayerInteractEvent.RightClickBlock on the game bus, then hands over to the console.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Console;
import net.minecraft.client.main.ModFiles;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.IModBusEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Launcher {
    private Launcher() {}

    public static void main(String[] args) throws IOException {
        launch().run(System.in, System.out);
    }

    public static Console launch() {
        Bootstrap.bootStrap();
        net.neoforged.bus.api.IEventBus modBus = BusBuilder.builder().build();
        net.neoforged.bus.api.IEventBus gameBus = MinecraftForge.EVENT_BUS.dispatcher();
        for (ModFiles.ModFile mod : ModFiles.find("META-INF/mods.toml")) {
            for (Class<?> type : mod.classes()) {
                Mod entry = type.getAnnotation(Mod.class);
                if (entry != null && entry.value().equals(mod.modId())) {
                    construct(type, new FMLJavaModLoadingContext(modBus));
                }
            }
            for (Class<?> type : mod.classes()) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(mod.modId())) {
                    // The value() sides are not read here, so a client-only subscriber is
                    // registered too; Forge registers only subscribers whose sides include the
                    // running one.
                    IEventBus.of(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
                    // The newer bus: each event type has its own bus, the mod's for mod bus events.
                    for (Method method : type.getMethods()) {
                        if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                            IEventBus.listen(IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]) ? modBus : gameBus, method, type);
                        }
                    }
                }
            }
        }
        // Only these three registries get a RegisterEvent here; Forge posts one for every
        // registry.
        modBus.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        modBus.post(new RegisterEvent(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new RegisterColorHandlersEvent.Block(Minecraft.getInstance().getBlockColors()));
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        CreativeModeTabs.buildAllTabContents((tab, output) -> modBus.post(new BuildCreativeModeTabContentsEvent(tab, output)));
        ServerPlayerGameMode.setUseHook((player, level, hand, hitResult) -> {
            PlayerInteractEvent.RightClickBlock event = gameBus.post(new PlayerInteractEvent.RightClickBlock(player, level, hand, hitResult));
            return event.isCanceled() ? event.getCancellationResult() : null;
        });
        return new Console("Forge", null);
    }

    private static void construct(Class<?> type, FMLJavaModLoadingContext context) {
        try {
            // Only a constructor taking the loading context is tried here; Forge also accepts a
            // no-argument constructor.
            type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Failed to construct mod " + type.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mod class " + type.getName() + " has no constructor taking the loading context", e);
        }
    }
}
