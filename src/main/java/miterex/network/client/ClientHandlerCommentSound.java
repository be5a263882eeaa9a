/*
 * Creates a "player" ReportEvent with the sender's name in blue and the comment text, then plays
 * Register.commentsound at volume 0.5 and pitch 1.0.
 */
package miterex.network.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.text.TextFormatting;

import miterex.Register;
import miterex.ReportEvent;
import miterex.network.common.PacketCommentSound;

public class ClientHandlerCommentSound extends ClientMessageHandler<PacketCommentSound> {

	@Override
	public void run(EntityPlayerSP player, PacketCommentSound message) {
		new ReportEvent("player",TextFormatting.BLUE+message.player, message.message);
        player.func_184185_a(Register.commentsound, 0.5F, 1.0F);
	}

}
