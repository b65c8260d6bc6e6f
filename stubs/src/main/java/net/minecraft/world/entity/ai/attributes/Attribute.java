// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {

    private final String descriptionId;

    public Attribute(String descriptionId) {
        this.descriptionId = descriptionId;
    }

    @Override
    public String toString() {
        return descriptionId;
    }
}
