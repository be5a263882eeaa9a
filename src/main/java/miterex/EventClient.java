/*
 * On each key input event, checks the three social key bindings from Register in turn. For each
 * one that reports a press, it opens GuiSocial on the screen chosen by that binding (1 for post, 0
 * for profile, 2 for chat) when the "isOnline" entry of the player's WorldData compound is set,
 * and otherwise sends the player a chat line.
 */
package miterex;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import miterex.gui.GuiSocial;

@SideOnly(Side.CLIENT)
public class EventClient
{
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event)
	{
		EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		// WorldData.forWorld hands back the one instance stored for this world, so every check
		// below reads the same shared compound.
		WorldData data = WorldData.forWorld(player.field_70170_p);

		// The three checks are independent, so each pressed binding gets its own check and its own
		// response within the same event.
		if (Register.post.func_151468_f())
		{
			if(data.getData().func_74767_n("isOnline"))
			{
				Minecraft.func_71410_x().func_147108_a(new GuiSocial(1));
			}
			else
			{
				player.func_145747_a(new TextComponentString("You are not connecting on server or this server no install this mod."));
			}
		}

		if (Register.profile.func_151468_f())
		{
			if(data.getData().func_74767_n("isOnline"))
			{
				Minecraft.func_71410_x().func_147108_a(new GuiSocial(0));
			}
			else
			{
				player.func_145747_a(new TextComponentString("You are not connecting on server or this server no install this mod."));
			}
		}

		if (Register.chat.func_151468_f())
		{
			if(data.getData().func_74767_n("isOnline"))
			{
				Minecraft.func_71410_x().func_147108_a(new GuiSocial(2));
			}
			else
			{
				player.func_145747_a(new TextComponentString("You are not connecting on server or this server no install this mod."));
			}
		}
		
	}

}
