// Stand-in for Minecraft 1.20.1's ServerLevel: the server's world, whose block entities tick and are saved and loaded again when the world reloads.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public ServerLevel(RecipeManager recipes) { super(recipes, false); }

    public void reload() {
        for (BlockEntity entity : List.copyOf(blockEntities.values())) {
            BlockState state = m_8055_(entity.m_58899_());
            BlockEntity loaded = ((EntityBlock) state.m_60734_()).m_142194_(entity.m_58899_(), state);
            loaded.m_142466_(entity.m_187480_());
            blockEntities.put(entity.m_58899_(), loaded);
        }
    }

    /**
     * Only block entities tick here, once per call, while the real level also ticks entities,
     * weather and chunks.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (BlockEntity entity : List.copyOf(blockEntities.values())) {
            BlockState state = m_8055_(entity.m_58899_());
            if (state.m_60734_() instanceof EntityBlock block && entity.m_58903_().m_155262_(state)) {
                BlockEntityTicker ticker = block.m_142354_(this, state, entity.m_58903_());
                if (ticker != null) ticker.m_155252_(this, entity.m_58899_(), state, entity);
            }
        }
    }
}
