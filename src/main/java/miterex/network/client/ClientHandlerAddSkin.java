package miterex.network.client;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.ResourceLocation;

import miterex.network.Dispatcher;
import miterex.network.common.PacketAddSkin;
import miterex.network.common.PacketAddSkinClient;

/**
 * Client side of the skin upload. A PacketAddSkinClient becomes a PacketAddSkin that is sent back
 * to the server.
 */
public class ClientHandlerAddSkin extends ClientMessageHandler<PacketAddSkinClient> {

	@Override
	public void run(EntityPlayerSP player, PacketAddSkinClient message) {
		
		if (message.image!=null) {
			Dispatcher.sendToServer(new PacketAddSkin(message.image));
		}else {
			// No skin supplied: fall back to the default Steve texture
			try (InputStream stream = Minecraft.func_71410_x().func_110442_L().func_110536_a(new ResourceLocation("minecraft:textures/entity/steve.png")).func_110527_b()) {
				// If the bundled default cannot be read, the IOException is swallowed and nothing
				// is sent.
				BufferedImage skin = ImageIO.read(stream);
				Dispatcher.sendToServer(new PacketAddSkin(skin));
			} catch (IOException io) {}
		}
	}
	
}
