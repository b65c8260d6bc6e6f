// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class Blocks {

    public static final Block AIR = new Block(BlockBehaviour.Properties.m_60939_(Material.AIR));
}
