/*
 * Yes/No prompt for removing one guild, laid out the same way as the post prompt in GuiDelete.
 */
package miterex.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import miterex.network.Dispatcher;
import miterex.network.common.PacketRemoveGuild;

/**
 * Confirms removal of guild Id. Yes sends the removal and opens GuiSocial(0), where post deletion
 * opens GuiSocial(1). No returns to screen.
 */
public class GuiDeleteGuild extends GuiScreen {

	/**
	 * Guild number handed to PacketRemoveGuild as given.
	 */
	int Id;
	GuiScreen screen;

	public GuiDeleteGuild(int Id, GuiScreen screen) {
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
		// Same centring as the other screens: with a 254-tall screen, j is (254 - 166) / 2 = 44,
		// which puts both buttons at y 94.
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

		// Drawn in white before super, so the buttons that super draws appear on top.
		this.field_146289_q.func_78276_b("Do you want to delete this guild ?", i + 10, j + 10, -1);

		super.func_73863_a(mouseX, mouseY, partialTicks);

	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException {
		if (button.field_146127_k == 0) {
			// GuiSocial(0) opens right after sending; this screen does not wait for the server to
			// confirm.
			Dispatcher.sendToServer(new PacketRemoveGuild(this.Id));
			this.field_146297_k.func_147108_a(new GuiSocial(0));
		}
		if (button.field_146127_k == 1) {
			this.field_146297_k.func_147108_a(this.screen);
		}
	}

}
