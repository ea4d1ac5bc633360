// Stand-in for Minecraft 1.21.1's BlockPos: a block position, with the members this mod calls.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos below() {
        return new BlockPos(x, y - 1, z);
    }

    public BlockPos above() {
        return new BlockPos(x, y + 1, z);
    }

    public int getY() {
        return y;
    }
}
