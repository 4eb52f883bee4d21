// Stand-in for Forge's PlayerEvent.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event
{
    public final EntityPlayer player;

    private PlayerEvent(EntityPlayer player)
    {
        this.player = player;
    }

    public static class PlayerRespawnEvent extends PlayerEvent
    {
        public PlayerRespawnEvent(EntityPlayer player)
        {
            super(player);
        }
    }

    public static class PlayerChangedDimensionEvent extends PlayerEvent
    {
        /**
         * Forge's version also takes and exposes the source and target dimension ids.
         */
        public PlayerChangedDimensionEvent(EntityPlayer player)
        {
            super(player);
        }
    }
}
