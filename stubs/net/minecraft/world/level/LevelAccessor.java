// Stand-in for Minecraft 1.21.1's LevelAccessor: what the spawn rules read of a world.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public interface LevelAccessor {
    BlockState getBlockState(BlockPos pos);

    FluidState getFluidState(BlockPos pos);

    int getSeaLevel();

    int getRawBrightness(BlockPos pos, int amount);
}
