// Stand-in for Minecraft/Forge, written for this project; not the game's code.
package net.minecraft.client.animation;

public record AnimationChannel(Target target, Keyframe... keyframes) {

    /**
     * What a channel moves; the stand-in only tells the targets apart.
     */
    public interface Target {
    }

    public interface Interpolation {
    }

    public static class Targets {

        public static final Target f_232250_ = new Target() {
        };
        public static final Target f_232251_ = new Target() {
        };
    }

    public static class Interpolations {

        public static final Interpolation f_232229_ = new Interpolation() {
        };
    }
}
