// Stand-in for Minecraft's Connection: the link a packet came through.
package net.minecraft.network;

public class Connection {
}
