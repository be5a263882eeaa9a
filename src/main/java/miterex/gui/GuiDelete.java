/*
 * Yes/No prompt that asks the server to delete one post, with both buttons placed inside a 176 by
 * 166 area centred on the screen.
 */
package miterex.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import miterex.network.Dispatcher;
import miterex.network.common.PacketDelete;

/**
 * Confirms deletion of the post with Id. Yes (0) sends the delete and opens GuiSocial(1), No (1)
 * returns to screen, and other ids do nothing.
 */
public class GuiDelete extends GuiScreen {

	/**
	 * Post number handed straight to PacketDelete; this screen does not check it.
	 */
	int Id;
	GuiScreen screen;

	public GuiDelete(int Id, GuiScreen screen) {
		super();
		this.Id = Id;
		this.screen = screen;

	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		this.field_146292_n.clear();

		int xSize = 176;
		int ySize = 166;
		// Centres the panel: on a 480-wide screen i is (480 - 176) / 2 = 152.
		int i = (this.field_146294_l - xSize) / 2;
		int j = (this.field_146295_m - ySize) / 2;

		this.field_146292_n.add(new GuiButton(0, i + 25, j + 50, 40, 20, "Yes"));
		this.field_146292_n.add(new GuiButton(1, i + 125, j + 50, 40, 20, "No"));

	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.func_146276_q_();
		int xSize = 176;
		int ySize = 166;
		int i = (this.field_146294_l - xSize) / 2;
		int j = (this.field_146295_m - ySize) / 2;

		// Colour -1 has every bit set, so the prompt is drawn in opaque white.
		this.field_146289_q.func_78276_b("Do you want to delete this post ?", i + 10, j + 10, -1);

		super.func_73863_a(mouseX, mouseY, partialTicks);

	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException {
		if (button.field_146127_k == 0) {
			// The screen switches right after sending; nothing here waits for the server.
			Dispatcher.sendToServer(new PacketDelete(this.Id));
			this.field_146297_k.func_147108_a(new GuiSocial(1));
		}
		if (button.field_146127_k == 1) {
			this.field_146297_k.func_147108_a(this.screen);
		}
	}

}
