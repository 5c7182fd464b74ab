// Stand-in for the Minecraft server (Spigot/CraftBukkit 1.10): a packet.
package net.minecraft.server.v1_10_R1;

public interface Packet<T> {
}
