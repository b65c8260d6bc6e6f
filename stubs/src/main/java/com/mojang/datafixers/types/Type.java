// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
