package miterex;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Turns a skin into the bytes kept in WorldData under "skin_<name>" and back.
 */
public class GeneratePicture
{
	/**
	 * The image as PNG bytes; an empty array when it cannot be written.
	 */
	public byte[] ImageToByte(BufferedImage image)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try
		{
			ImageIO.write(image, "png", out);
		}
		catch (IOException e)
		{
			return new byte[0];
		}
		return out.toByteArray();
	}

	/**
	 * The image the bytes hold, or null for an empty or unreadable array.
	 */
	public BufferedImage ByteToImage(byte[] bytes)
	{
		if (bytes.length == 0)
		{
			return null;
		}
		try
		{
			return ImageIO.read(new ByteArrayInputStream(bytes));
		}
		catch (IOException e)
		{
			return null;
		}
	}
}
