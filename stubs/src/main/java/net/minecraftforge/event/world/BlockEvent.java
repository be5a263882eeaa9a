// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event
{
    private final IBlockState state;

    public BlockEvent(IBlockState state) { this.state = state; }

    public IBlockState getState() { return state; }

    public static class BreakEvent extends BlockEvent
    {
        private final EntityPlayer player;

        /**
         * Forge's BreakEvent also carries the world, the position and the experience to drop.
         */
        public BreakEvent(IBlockState state, EntityPlayer player)
        {
            super(state);
            this.player = player;
        }

        public EntityPlayer getPlayer() { return player; }
    }
}
