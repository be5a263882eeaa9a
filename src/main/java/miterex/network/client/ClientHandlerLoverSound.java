/*
 * Creates a "player" ReportEvent with the sender's name in light purple and the message text, then
 * plays Register.lover at volume 0.5 and pitch 1.0.
 */
package miterex.network.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.text.TextFormatting;

import miterex.Register;
import miterex.ReportEvent;
import miterex.network.common.PacketLoverSound;

public class ClientHandlerLoverSound extends ClientMessageHandler<PacketLoverSound> {

	@Override
	public void run(EntityPlayerSP player, PacketLoverSound message) {
		new ReportEvent("player",TextFormatting.LIGHT_PURPLE+message.player, message.message);
        player.func_184185_a(Register.lover, 0.5F, 1.0F);
	}

}
