/*
 * Runs on the client's main thread: creates a "player" ReportEvent with the sender's name in dark
 * aqua and the message text, then plays Register.addfriend at volume 0.5 and pitch 1.0.
 */
package miterex.network.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.text.TextFormatting;

import miterex.Register;
import miterex.ReportEvent;
import miterex.network.common.PacketAddFriendSound;

public class ClientHandlerAddFriendSound extends ClientMessageHandler<PacketAddFriendSound> {

	@Override
	public void run(EntityPlayerSP player, PacketAddFriendSound message) {
		new ReportEvent("player",TextFormatting.DARK_AQUA+message.player, message.message);
        player.func_184185_a(Register.addfriend, 0.5F, 1.0F);
	}

}
