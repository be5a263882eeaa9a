// Stand-in for Forge's PlayerBrewedPotionEvent.
package net.minecraftforge.event.brewing;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * This stub carries no brewed item stack, unlike Forge's event, which has getStack.
 */
public class PlayerBrewedPotionEvent extends Event
{
    private final EntityPlayer player;

    public PlayerBrewedPotionEvent(EntityPlayer player) { this.player = player; }

    public EntityPlayer getEntity() { return player; }
}
