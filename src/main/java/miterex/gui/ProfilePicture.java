package miterex.gui;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import miterex.GeneratePicture;
import miterex.WorldData;

/**
 * A player's face, taken from the skin stored under "skin_<player>" as ReportEvent draws it, or
 * from the default skin where none is stored.
 */
@SideOnly(Side.CLIENT)
public class ProfilePicture extends GuiButton
{
	/** Each player's face texture, made once from the stored skin and bound again on every later draw. */
	private static final Map<String, ResourceLocation> faces = new HashMap<String, ResourceLocation>();
	String player;

	public ProfilePicture(String player, int buttonId, int x, int y, int widthIn, int heightIn, String text)
	{
		super(buttonId, x, y, widthIn, heightIn, text);
		this.player = player;
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
	{
		drawFace(mc, this, this.player, this.field_146128_h, this.field_146129_i, this.field_146120_f, this.field_146121_g);
	}

	/**
	 * The face is the 8x8 square at (8, 8) of a 64x64 skin, which is u = v = 32 in the 256 units of
	 * a drawn texture.
	 */
	static void drawFace(Minecraft mc, GuiButton button, String player, int x, int y, int width, int height)
	{
		ResourceLocation face = faces.get(player);
		if (face == null)
		{
			WorldData data = WorldData.forWorld(mc.field_71441_e);
			BufferedImage image = new GeneratePicture().ByteToImage(data.getData().func_74770_j("skin_" + player));
			if (image != null)
			{
				face = mc.func_110434_K().func_110578_a(player, new DynamicTexture(image));
				faces.put(player, face);
			}
			else
			{
				face = new ResourceLocation("minecraft:textures/entity/steve.png");
			}
		}
		mc.func_110434_K().func_110577_a(face);
		button.func_73729_b(x, y, 32, 32, width, height);
	}
}
