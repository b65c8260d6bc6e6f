// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package com.mojang.math;

public record Vector3f(float x, float y, float z) {
}
