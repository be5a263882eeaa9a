/*
 * Shows the local player's profile: gender, role, relationship, country and guild, read from
 * WorldData entries keyed by the player's name. Buttons open the screen for changing each entry.
 * The guild is found in two steps: <name>_guild gives a number n, and guild_name_n, guild_cd_n and
 * guild_xp_n hold its name, category and experience. The constructor and func_73866_w_ both send
 * PacketUpdateSocial. func_73866_w_ and func_146284_a test the lover entries with the same three
 * checks in the same order.
 */
package miterex.gui;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import miterex.DataAdress;
import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketAcceptLover;
import miterex.network.common.PacketUpdateSocial;

@SideOnly(Side.CLIENT)
public class GuiEdit extends GuiScreen {

	/**
	 * Screen reopened by the close button, id 1.
	 */
	GuiScreen screen;

	public GuiEdit(GuiScreen screen) {
		super();
		this.screen = screen;
		// Sent again in func_73866_w_, so opening this screen requests a refresh twice.
		Dispatcher.sendToServer(new PacketUpdateSocial());
	}

	@Override
	public void func_73866_w_() {
		this.field_146292_n.clear();
		Dispatcher.sendToServer(new PacketUpdateSocial());
		WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
		int xSize = 176;
		int ySize = 166;
		int i = (this.field_146294_l - xSize) / 2;
		int j = (this.field_146295_m - ySize) / 2;
		// Id 0 is the player's picture, which opens their own GuiSocial page.
		this.field_146292_n.add(new ProfilePicture(this.field_146297_k.field_71439_g.func_70005_c_(), 0, i + 10,
				j - 16, 32, 32, ""));

		this.field_146292_n.add(new ButtonClose(1, i + 173, j - 27, 13, 13, ""));
		// Each Edit button shares the y of its label in func_73863_a: j - 31 + 60 for gender, + 90
		// for role and + 180 for guild.
		this.field_146292_n.add(new GuiButton(2, i + 120, j - 31 + 60, 40, 20, "Edit"));
		this.field_146292_n.add(new GuiButton(3, i + 120, j - 31 + 90, 40, 20, "Edit"));
		// Id 4 is also given to the guild icon button added below, so both buttons open GuiGuild.
		this.field_146292_n.add(new GuiButton(4, i + 120, j - 31 + 180, 40, 20, "Edit"));
		// guildcd picks the icon set below and guildxp picks the tier within it.
		String guildcd = data.getData()
				.func_74779_i("guild_cd_"
						+ data.getData().func_74762_e(this.field_146297_k.field_71439_g.func_70005_c_() + "_guild"));
		float guildxp = data.getData()
				.func_74760_g("guild_xp_"
						+ data.getData().func_74762_e(this.field_146297_k.field_71439_g.func_70005_c_() + "_guild"));
		// Relationship button id 5, where the first match wins. A pending _lover_accept with
		// _lover_check set gives Cancel Love, and a pending one alone gives Accept Love. An
		// existing _lover gives Divorce; with none of these, no button 5 is added.
		if (!data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_lover_accept")
				.equals("")
				&& data.getData().func_74767_n(this.field_146297_k.field_71439_g.func_70005_c_() + "_lover_check")) {
			this.field_146292_n.add(new GuiButton(5, i + 100, j - 31 + 120, 80, 20, "Cancel Love"));
		} else if (!data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_lover_accept")
				.equals("")) {
			this.field_146292_n.add(new GuiButton(5, i + 100, j - 31 + 120, 80, 20, "Accept Love"));
		} else if (!data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_lover")
				.equals("")) {
			this.field_146292_n.add(new GuiButton(5, i + 100, j - 31 + 120, 80, 20, "Divorce"));
		}
		// Tiers use strict greater-than, so xp 40 falls in the second tier and xp 10 in the
		// lowest, while miner at xp 25 gets the middle item. A cd other than the four handled here
		// gets no icon button.
		if (guildcd.equals("miner")) {
			if (guildxp > 40) {
				this.field_146292_n.add(new ButtonIcon(Items.field_151046_w, 4, i + 15, j + 158, 40, 20));
			} else if (guildxp > 30) {
				this.field_146292_n.add(new ButtonIcon(Items.field_151005_D, 4, i + 15, j + 158, 40, 20));
			} else if (guildxp > 20) {
				this.field_146292_n.add(new ButtonIcon(Items.field_151035_b, 4, i + 15, j + 158, 40, 20));
			} else if (guildxp > 10) {
				this.field_146292_n.add(new ButtonIcon(Items.field_151050_s, 4, i + 15, j + 158, 40, 20));
			} else {
				this.field_146292_n.add(new ButtonIcon(Items.field_151039_o, 4, i + 15, j + 158, 40, 20));
			}
		}
		if (guildcd.equals("farm")) {
			if (guildxp > 40) {
				this.field_146292_n.add(new ButtonIcon(Items.field_151012_L, 4, i + 15, j + 158, 40, 20));
			} else if (guildxp > 30) {
				this.field_146292_n.add(new ButtonIcon(Items.field_151013_M, 4, i + 15, j + 158, 40, 20));
			} else if (guildxp > 20) {
				this.field_146292_n.add(new ButtonIcon(Items.field_151019_K, 4, i + 15, j + 158, 40, 20));
			} else if (guildxp > 10) {
				this.field_146292_n.add(new ButtonIcon(Items.field_151018_J, 4, i + 15, j + 158, 40, 20));
			} else {
				this.field_146292_n.add(new ButtonIcon(Items.field_151017_I, 4, i + 15, j + 158, 40, 20));
			}
		}
		if (guildcd.equals("action")) {
			if (guildxp > 40) {
				this.field_146292_n.add(new ButtonIcon(Items.field_151048_u, 4, i + 15, j + 158, 40, 20));
			} else if (guildxp > 30) {
				this.field_146292_n.add(new ButtonIcon(Items.field_151010_B, 4, i + 15, j + 158, 40, 20));
			} else if (guildxp > 20) {
				this.field_146292_n.add(new ButtonIcon(Items.field_151040_l, 4, i + 15, j + 158, 40, 20));
			} else if (guildxp > 10) {
				this.field_146292_n.add(new ButtonIcon(Items.field_151052_q, 4, i + 15, j + 158, 40, 20));
			} else {
				this.field_146292_n.add(new ButtonIcon(Items.field_151041_m, 4, i + 15, j + 158, 40, 20));
			}
		}
		if (guildcd.equals("brew")) {
			if (guildxp > 40) {
				this.field_146292_n.add(new ButtonIcon(Items.field_151072_bj, 4, i + 15, j + 158, 40, 20));
			} else if (guildxp > 30) {
				this.field_146292_n.add(new ButtonIcon(Items.field_151062_by, 4, i + 15, j + 158, 40, 20));
			} else if (guildxp > 20) {
				this.field_146292_n.add(new ButtonIcon(Items.field_151016_H, 4, i + 15, j + 158, 40, 20));
			} else if (guildxp > 10) {
				this.field_146292_n.add(new ButtonIcon(Items.field_151069_bo, 4, i + 15, j + 158, 40, 20));
			} else {
				this.field_146292_n.add(new ButtonIcon(Items.field_151055_y, 4, i + 15, j + 158, 40, 20));
			}
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {

		this.func_146276_q_();
		int xSize = 176;
		int ySize = 166;
		int i = (this.field_146294_l - xSize) / 2;
		int j = (this.field_146295_m - ySize) / 2;

		WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
		// Used to draw the region's flag and to turn region into the country label.
		DataAdress dataadress = new DataAdress();

		String region = data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_region");
		String guild = data.getData()
				.func_74779_i("guild_name_"
						+ data.getData().func_74762_e(this.field_146297_k.field_71439_g.func_70005_c_() + "_guild"));
		String gender;
		String role;
		String lover;

		// These lookups run again every frame; a gender or role string not matched here shows as
		// Not selected.
		if (data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_gender").equals("male")) {
			gender = TextFormatting.AQUA + "Male";
		} else if (data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_gender")
				.equals("female")) {
			gender = TextFormatting.LIGHT_PURPLE + "Female";
		} else {

			gender = "Not selected";
		}
		// An empty guild name, as with a missing guild, is shown as None.
		if (guild.equals(""))
			guild = "None";
		if (data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_role")
				.equals("builder")) {
			role = TextFormatting.BLUE + "Builder";
		} else if (data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_role")
				.equals("red_stone")) {
			role = TextFormatting.RED + "Red Stone";
		} else if (data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_role")
				.equals("brewer")) {
			role = TextFormatting.YELLOW + "Brewer";
		} else if (data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_role")
				.equals("farmer")) {
			role = TextFormatting.DARK_GREEN + "Farmer";
		} else if (data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_role")
				.equals("action")) {
			role = TextFormatting.DARK_RED + "Action";
		} else if (data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_role")
				.equals("java")) {
			role = TextFormatting.ITALIC + "Java Modify";
		} else {
			role = "Not selected";
		}

		// An empty _lover shows Single; otherwise the stored name is shown as is.
		if (data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_lover").equals("")) {
			lover = "Single";
		} else {
			lover = data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_lover");
		}

		this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("miterex:textures/gui/edit.png"));
		// The panel is drawn 206 by 214 from i - 15, j - 31, the same origin that the label
		// offsets such as j - 31 + 60 count from.
		this.func_73729_b(i - 15, j - 31, 0, 0, 206, 214);
		dataadress.flag(i + 15, j, this.field_146297_k, this, region);

		this.field_146289_q.func_78276_b(this.field_146297_k.field_71439_g.func_70005_c_(), i + 10, j - 26, 0);
		this.field_146289_q.func_78276_b("Your Gender", i + 10, j - 31 + 60, 0);
		this.field_146289_q.func_78276_b(gender, i + 10 + 10, j - 31 + 70, 0);
		this.field_146289_q.func_78276_b("Your Role", i + 10, j - 31 + 90, 0);
		this.field_146289_q.func_78276_b(role, i + 10 + 10, j - 31 + 100, 0);
		this.field_146289_q.func_78276_b("Relationship", i + 10, j - 31 + 120, 0);
		this.field_146289_q.func_78276_b(lover, i + 10 + 10, j - 31 + 130, 0);
		this.field_146289_q.func_78276_b("From Country", i + 10, j - 31 + 150, 0);
		this.field_146289_q.func_78276_b(dataadress.name(region), i + 10 + 25, j - 31 + 162, 0);
		this.field_146289_q.func_78276_b("Your Guild", i + 10, j - 31 + 180, 0);
		this.field_146289_q.func_78276_b(guild, i + 10 + 25, j - 31 + 195, 0);

		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	public boolean func_73868_f() {
		return false;
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException {

		// Profile picture: opens GuiSocial(0) for the player's own name.
		if (button.field_146127_k == 0) {
			Minecraft.func_71410_x()
					.func_147108_a(new GuiSocial(0, this.field_146297_k.field_71439_g.func_70005_c_()));
		}
		if (button.field_146127_k == 1) {
			this.field_146297_k.func_147108_a(this.screen);
		}
		if (button.field_146127_k == 2) {
			this.field_146297_k.func_147108_a(new GuiGender(this));
		}
		if (button.field_146127_k == 3) {
			this.field_146297_k.func_147108_a(new GuiRole(this));
		}
		// Reached from both the Edit button and the guild icon; opens GuiGuild for the player's
		// current guild number.
		if (button.field_146127_k == 4) {
			WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);

			this.field_146297_k.func_147108_a(new GuiGuild(this, data.getData()
					.func_74762_e(this.field_146297_k.field_71439_g.func_70005_c_() + "_guild")));
		}
		if (button.field_146127_k == 5) {
			WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
			// Same precedence as in func_73866_w_. Cancel sends PacketAcceptLover with false for
			// the pending name, Accept opens GuiAcceptLover, and Divorce opens GuiDivorce with the
			// current lover.
			if (!data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_lover_accept")
					.equals("")
					&& data.getData()
							.func_74767_n(this.field_146297_k.field_71439_g.func_70005_c_() + "_lover_check")) {
				Dispatcher.sendToServer(new PacketAcceptLover(
						data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_lover_accept"),
						false));
				this.field_146297_k.func_147108_a(new GuiSocial(0));
			} else if (!data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_lover_accept")
					.equals("")) {
				this.field_146297_k.func_147108_a(new GuiAcceptLover(data.getData()
						.func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_lover_accept"), this));
			} else if (!data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_lover")
					.equals("")) {
				this.field_146297_k.func_147108_a(new GuiDivorce(
						data.getData().func_74779_i(this.field_146297_k.field_71439_g.func_70005_c_() + "_lover"),
						this));
			}
		}

	}

}
