// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {

    VertexConsumer vertex(double x, double y, double z);
}
