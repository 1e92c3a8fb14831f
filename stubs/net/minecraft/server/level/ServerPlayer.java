// Stand-in for Minecraft 1.20.1's ServerPlayer: a player in a ServerLevel, who can right-click a block, and leave, which removes them and then closes their menu.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level); }

    public void disconnect() {
        removed = true;
        m_6915_();
    }

    public InteractionResult useItemOn(BlockPos pos) {
        BlockState state = m_9236_().m_8055_(pos);
        BlockHitResult hit = new BlockHitResult(pos);
        for (InteractionHand hand : InteractionHand.values()) {
            // This skips the sneaking check and onItemUseFirst, which Minecraft with Forge makes
            // first.
            InteractionResult result = state.m_60734_().m_6227_(state, m_9236_(), pos, this, hand, hit);
            if (result == InteractionResult.PASS) result = m_21120_(hand).m_41720_().m_6225_(new UseOnContext(this, hand, hit));
            if (result != InteractionResult.PASS) return result;
        }
        return InteractionResult.PASS;
    }
}
