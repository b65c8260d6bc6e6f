// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.client.animation;

import com.mojang.math.Vector3f;

public class KeyframeAnimations {

    public static Vector3f m_232302_(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    public static Vector3f m_232331_(float x, float y, float z) {
        float toRadians = (float) (Math.PI / 180.0);
        return new Vector3f(x * toRadians, y * toRadians, z * toRadians);
    }
}
