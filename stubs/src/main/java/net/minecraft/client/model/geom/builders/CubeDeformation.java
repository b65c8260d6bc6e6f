// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
