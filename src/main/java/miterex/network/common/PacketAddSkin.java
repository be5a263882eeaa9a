/*
 * Carries a skin image from the client to the server. The image is written as PNG straight into
 * the buffer, with no NBT wrapper or length prefix, and fromBytes decodes it from the remaining
 * bytes.
 */
package miterex.network.common;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PacketAddSkin implements IMessage  {
    
	public BufferedImage image;
	
	 public PacketAddSkin(){}
	 
	 public PacketAddSkin(BufferedImage image){
	        this.image = image;
	    }

	 @Override
	    public void fromBytes(ByteBuf buf) {
		 try {
				InputStream in = new ByteBufInputStream(buf);
				// An I/O error is printed and leaves image null. ImageIO.read also returns null
				// when no reader recognises the bytes.
				image = ImageIO.read(in);
			} catch(IOException e) { e.printStackTrace(); }
	    }

	    @Override
	    public void toBytes(ByteBuf buf) {
	        try {
				OutputStream out = new ByteBufOutputStream(buf);       
	            ImageIO.write(image, "png", out);
	        } catch(IOException e) { e.printStackTrace(); }
	    }
}
