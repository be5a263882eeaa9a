/*
 * Asks whether to divorce the named player and sends PacketDivorce on Yes; after any button press,
 * Yes or No, the screen moves to GuiSocial(0).
 */
package miterex.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import miterex.network.Dispatcher;
import miterex.network.common.PacketDivorce;
import miterex.network.common.PacketUpdateSocial;

public class GuiDivorce extends GuiScreen {

	String player;
	GuiScreen screen;

	public GuiDivorce(String player, GuiScreen screen) {
		super();
		this.player = player;
		this.screen = screen;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Requests a social data refresh every time this method rebuilds the buttons.
		Dispatcher.sendToServer(new PacketUpdateSocial());
		this.field_146292_n.clear();
		int xSize = 176;
		int ySize = 166;
		int i = (this.field_146294_l - xSize) / 2;
		int j = (this.field_146295_m - ySize) / 2;
		this.field_146292_n.add(new GuiButton(1, i + 15, j + 60, 50, 20, "Yes"));
		this.field_146292_n.add(new GuiButton(2, i + 115, j + 60, 50, 20, "No"));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.func_146276_q_();
		int xSize = 176;
		int ySize = 166;
		int i = (this.field_146294_l - xSize) / 2;
		int j = (this.field_146295_m - ySize) / 2;
		this.field_146289_q.func_78276_b("Are you want Divorce " + player + " ?", i - 10, j + 30, -1);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException {
		if (button.field_146127_k == 1) {
			Dispatcher.sendToServer(new PacketDivorce(this.player));
			// A refresh request is sent right after the divorce request, in that order.
			Dispatcher.sendToServer(new PacketUpdateSocial());
		}
		// This is outside the if, so No (id 2) also goes to GuiSocial(0) rather than back to
		// screen.
		this.field_146297_k.func_147108_a(new GuiSocial(0));
	}

}
