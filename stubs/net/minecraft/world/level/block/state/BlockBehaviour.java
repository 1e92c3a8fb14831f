// Stand-in for Minecraft 1.20.1's BlockBehaviour: a block's properties, and what it does when it is replaced.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) { }

    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }
        /**
         * Ignored in this stub; Minecraft stores destroy time and resistance.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }
        public Properties m_60918_(SoundType soundType) { return this; }
    }
}
