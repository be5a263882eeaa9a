/*
 * Uses the same PNG codec as PacketAddSkin, in the other direction. ClientHandlerAddSkin receives
 * this packet and answers with a PacketAddSkin, sending the default Steve texture when the image
 * is null.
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

public class PacketAddSkinClient implements IMessage  {
    
	public BufferedImage image;
	
	 public PacketAddSkinClient(){}
	 
	 public PacketAddSkinClient(BufferedImage image){
	        this.image = image;
	    }

	 @Override
	    public void fromBytes(ByteBuf buf) {
		 try {
				InputStream in = new ByteBufInputStream(buf);
				// A decode failure leaves image null, which is the case the client handler covers
				// with the fallback texture.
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
