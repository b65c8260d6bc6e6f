// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
