/*
 * Lets the player name a new guild and pick an icon item, then asks the server to create it. The
 * constructor taking a screen sets where the close button returns to. The constructor taking an
 * item and a cd string carries those into a fresh form. Pressing Create checks three things in
 * order: an empty name, then a missing icon, then a name already used by a live guild in the
 * client's WorldData. If all pass, it sends PacketCreateGuild and opens GuiSocial(0).
 */
package miterex.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketCreateGuild;

@SideOnly(Side.CLIENT)
public class GuiCreateGuild extends GuiScreen {

	/**
	 * Static, so all instances share it: the item-and-cd constructor leaves it at the last value
	 * the other constructor set, and the close button returns there.
	 */
	static GuiScreen screen;
	GuiTextField input;
	private int updateCount;
	private Item item;
	/**
	 * Passed unchanged into PacketCreateGuild; it is empty when the form is opened with the screen
	 * constructor.
	 */
	private String cd;
	/**
	 * Error text drawn in red beside the icon label; it stays empty until a Create press fails a
	 * check.
	 */
	private String mess;

	public GuiCreateGuild(GuiScreen screen) {
		this.screen = screen;
		this.item = Items.field_190931_a;
		this.cd = "";
		this.mess = "";
	}

	public GuiCreateGuild(Item item, String cd) {
		super();
		this.item = item;
		this.cd = cd;
		this.mess = "";
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		this.input.func_146178_a();
		this.input.func_146195_b(true);
		++this.updateCount;
	}

	@Override
	public void func_73866_w_() {
		this.field_146292_n.clear();
		int xSize = 176;
		int ySize = 166;
		int i = (this.field_146294_l - xSize) / 2;
		int j = (this.field_146295_m - ySize) / 2;
		this.field_146292_n.add(new ButtonClose(0, i + 173, j - 27, 13, 13, ""));
		// Built with zero size at the origin and not drawn here; its text is drawn by hand in
		// func_73863_a, so it only needs keys and clicks forwarded to it.
		this.input = new GuiTextField(0, this.field_146289_q, 0, 0, 0, 0);
		this.input.func_146203_f(15);
		this.field_146292_n.add(new GuiButton(1, i + 10, j + 30, 160, 20, "Create Guild"));
		// The icon slot shows the given item only when it differs from Items.field_190931_a;
		// otherwise button 2 is a blank square, and either way id 2 opens GuiSelectIcon.
		if (!this.item.equals(null) && !this.item.equals(Items.field_190931_a)) {
			this.field_146292_n.add(new ButtonSelectIcon(item, 2, i + 60, j - 17, 20, 20));
		} else {
			this.field_146292_n.add(new GuiButton(2, i + 60, j - 17, 20, 20, ""));
		}

	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		int xSize = 176;
		int ySize = 166;
		int i = (this.field_146294_l - xSize) / 2;
		int j = (this.field_146295_m - ySize) / 2;
		this.func_146276_q_();
		this.field_146297_k.func_110434_K()
				.func_110577_a(new ResourceLocation("miterex:textures/gui/create_guild.png"));
		this.func_73729_b(i - 15, j - 31, 0, 0, 206, 214);
		String s = "";
		// Cursor blink: the colour flips every 6 updates, so counts 0 to 5 give black, 6 to 11
		// dark gray, then black again from 12.
		if (updateCount / 6 % 2 == 0)
			s = s + "" + TextFormatting.BLACK + "_";
		else
			s = s + "" + TextFormatting.DARK_GRAY + "_";
		this.field_146289_q.func_78276_b(input.func_146179_b() + s, i + 65, j + 15, 0);
		this.field_146289_q.func_78276_b("Icon Item", i, j - 11, 0);
		this.field_146289_q.func_78276_b("Guild Name", i, j + 15, 0);
		this.field_146289_q.func_78276_b(this.mess, i + 85, j - 11, 0xFF0000);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		super.func_73869_a(typedChar, keyCode);
		this.input.func_146201_a(typedChar, keyCode);

	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		this.input.func_146192_a(mouseX, mouseY, mouseButton);
	}

	public boolean func_73868_f() {
		return false;
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException {

		if (button.field_146127_k == 0)
			this.field_146297_k.func_147108_a(screen);

		if (button.field_146127_k == 1) {
			if (this.input.func_146179_b().equals("")) {
				this.mess = "Name is missing.";
			} else {
				if (!this.item.equals(null) && !this.item.equals(Items.field_190931_a)) {
					WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
					// guild_id holds the slot count, and slots 1 up to it are scanned, skipping
					// any whose guild_id_N is 0. With a count of 3 and guild_id_2 at 0, only the
					// names in slots 1 and 3 are compared.
					int size = data.getData().func_74762_e("guild_id");
					int id = 1;
					List<String> guildlist = new ArrayList<String>();
					for (int i = 0; i < size; i++) {
						int guildid = data.getData().func_74762_e("guild_id_" + id);
						if (!(guildid == 0)) {
							guildlist.add(data.getData().func_74779_i("guild_name_" + id));
						}
						id++;
					}
					// Exact, case-sensitive match.
					if (guildlist.contains(this.input.func_146179_b())) {
						this.mess = "Same name.";
					} else {
						Dispatcher.sendToServer(new PacketCreateGuild(this.input.func_146179_b(), this.cd));
						this.field_146297_k.func_147108_a(new GuiSocial(0));
					}
				} else {
					this.mess = "Icon is missing.";
				}
			}
		}
		if (button.field_146127_k == 2) {
			this.field_146297_k.func_147108_a(new GuiSelectIcon(this));
		}
	}

}
