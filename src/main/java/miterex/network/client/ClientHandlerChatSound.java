/*
 * Turns a PacketChatSound into a chat notice. A "player" type becomes a ReportEvent with a green
 * name. A "guild" type becomes a ReportEvent with a light purple name and an item icon chosen from
 * the guild's stored type and experience. Every type then plays Register.chatsound.
 */
package miterex.network.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.text.TextFormatting;

import miterex.Register;
import miterex.ReportEvent;
import miterex.WorldData;
import miterex.network.common.PacketChatSound;

public class ClientHandlerChatSound extends ClientMessageHandler<PacketChatSound> {

	@Override
	public void run(EntityPlayerSP player, PacketChatSound message) {
		
		// Any type other than "player" or "guild" creates no event, but the sound below still
		// plays.
		if (message.type.equals("player")) {
			new ReportEvent("player",TextFormatting.GREEN+message.player, message.message);
		}else if (message.type.equals("guild")) {
			// Pick the guild icon from its type and experience level
			Item item = Items.field_190931_a;
			WorldData data = WorldData.forWorld(player.field_70170_p);
			// Both values come from the client's copy of WorldData, keyed by the packet's id. A
			// missing key gives an empty string or 0, and an empty type matches no branch, so the
			// starting item stays.
			String cd = data.getData().func_74779_i("guild_cd_" + message.id);
			float guildxp = data.getData().func_74760_g("guild_xp_" +message.id);
			if (cd.equals("miner")) {
				item = Items.field_151039_o;
				// The thresholds are strict. For example, xp 25 fails >40 and >30, passes >20 and
				// picks that item. Exactly 40 only reaches the >30 item, and exactly 10 keeps the
				// base item.
				if (guildxp > 40)item = Items.field_151046_w;
				else if (guildxp > 30)item = Items.field_151005_D;
				else if (guildxp > 20)item = Items.field_151035_b;
				else if (guildxp > 10)item = Items.field_151050_s;
			}if (cd.equals("farm")) {
				item = Items.field_151017_I;
				if (guildxp > 40)item = Items.field_151012_L;
				else if (guildxp > 30)item = Items.field_151013_M;
				else if (guildxp > 20)item = Items.field_151019_K;
				else if (guildxp > 10)item = Items.field_151018_J;
			}if (cd.equals("action")) {
				item = Items.field_151041_m;
				if (guildxp > 40)item = Items.field_151048_u;
				else if (guildxp > 30)item = Items.field_151010_B;
				else if (guildxp > 20)item = Items.field_151040_l;
				else if (guildxp > 10)item = Items.field_151052_q;
			}if (cd.equals("brew")) {
				item = Items.field_151055_y;
				if (guildxp > 40)item = Items.field_151072_bj;
				else if (guildxp > 30)item = Items.field_151062_by;
				else if (guildxp > 20)item = Items.field_151016_H;
				else if (guildxp > 10)item = Items.field_151069_bo;
			}
			new ReportEvent("guild",item, TextFormatting.LIGHT_PURPLE+message.player, message.message);
		}
        player.func_184185_a(Register.chatsound, 0.5F, 1.0F);
	}
}
