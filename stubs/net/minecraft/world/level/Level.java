// Stand-in for Minecraft 1.20.1's Level: block states, block entities, entities and recipes of one world side.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
    private final RecipeManager recipes;
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    public Level(RecipeManager recipes, boolean clientSide) { this.recipes = recipes; this.clientSide = clientSide; }

    @Override public BlockState m_8055_(BlockPos pos) { return states.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    @Override public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Always returns true and notifies no neighbours, unlike Minecraft, which returns false and
     * changes nothing when the state is already there.
     */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        BlockState old = m_8055_(pos);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        states.put(pos, state);
        blockEntities.remove(pos);
        BlockEntity entity = state.m_60734_() instanceof EntityBlock block ? block.m_142194_(pos, state) : null;
        if (entity != null) blockEntities.put(pos, entity);
        return true;
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public RecipeManager m_7465_() { return recipes; }
    public boolean m_5776_() { return clientSide; }
}
