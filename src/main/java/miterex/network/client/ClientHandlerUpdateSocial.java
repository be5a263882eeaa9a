/*
 * Replaces the client's WorldData compound with the one the packet carries, then marks that data
 * dirty so the change counts as unsaved.
 */
package miterex.network.client;

import net.minecraft.client.entity.EntityPlayerSP;

import miterex.WorldData;
import miterex.network.common.PacketUpdateSocial;

public class ClientHandlerUpdateSocial extends ClientMessageHandler<PacketUpdateSocial> {

	@Override
	public void run(EntityPlayerSP player, PacketUpdateSocial message) {
		WorldData world = WorldData.forWorld(player.field_70170_p);
		world.setData(message.worlddata);
		world.func_76185_a();
	}

}
