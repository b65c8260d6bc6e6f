package garlenix.blighted_beasts.worldgen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;

/**
 * Block offsets for the shapes the nephrite features draw.
 */
public class ShapeUtil {

    /**
     * Every offset in the x/z plane (y 0) within radius of the origin.
     */
    public static List<BlockPos> generateSolidCircle(float radius) {
        List<BlockPos> points = new ArrayList<>();
        int bound = (int) Math.ceil(radius);
        for (int x = -bound; x <= bound; x++) {
            for (int z = -bound; z <= bound; z++) {
                if (x * x + z * z <= radius * radius) points.add(new BlockPos(x, 0, z));
            }
        }
        return points;
    }

    /**
     * Every offset within radius of the origin.
     */
    public static List<BlockPos> generateSolidSphere(float radius) {
        List<BlockPos> points = new ArrayList<>();
        int bound = (int) Math.ceil(radius);
        for (BlockPos column : generateSolidCircle(radius)) {
            int x = column.m_123341_();
            int z = column.m_123343_();
            for (int y = -bound; y <= bound; y++) {
                if (x * x + y * y + z * z <= radius * radius) points.add(new BlockPos(x, y, z));
            }
        }
        return points;
    }

    /**
     * Positions from one end to the other, both included; each step changes every coordinate by
     * at most one.
     */
    public static List<BlockPos> generateLine(BlockPos from, BlockPos to) {
        int dx = to.m_123341_() - from.m_123341_();
        int dy = to.m_123342_() - from.m_123342_();
        int dz = to.m_123343_() - from.m_123343_();
        int steps = Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz)));
        List<BlockPos> points = new ArrayList<>();
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0 : (double) i / steps;
            points.add(from.m_7918_((int) Math.round(dx * t), (int) Math.round(dy * t), (int) Math.round(dz * t)));
        }
        return points;
    }
}
