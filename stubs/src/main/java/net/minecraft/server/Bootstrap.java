// Stand-in for Minecraft's Bootstrap: registers the game's own blocks and items before any mod loads, and
// sends the event bus's log4j logging to log4j's plain console logger.
package net.minecraft.server;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public final class Bootstrap {
    private static boolean done;

    private Bootstrap() {}

    public static synchronized void bootStrap() {
        if (!done) {
            done = true;
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
            Blocks.AIR.getClass();
            Items.AIR.getClass();
        }
    }
}
