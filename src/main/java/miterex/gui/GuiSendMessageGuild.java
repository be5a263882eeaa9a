/*
 * Shows a chat window for guild Id by reading the guild name, the message count and each message
 * from the client world's WorldData, and sends typed text to the server as PacketSendGuild.
 * func_73866_w_ rebuilds the Send and close buttons and a fresh text field. func_73876_c re-adds
 * the scroll arrows, advances the blink counter and asks the server for a PacketUpdateSocial
 * refresh on every call, as the constructor also does. func_73863_a draws up to five messages,
 * counting down from the message count plus scroll.
 */
package miterex.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;

import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketSendGuild;
import miterex.network.common.PacketUpdateSocial;

public class GuiSendMessageGuild extends GuiScreen {

	GuiScreen parentScreen;
	GuiTextField input;

	/**
	 * Guild number spliced into every WorldData key this screen reads.
	 */
	int Id;
	/**
	 * Offset added to the newest message index: button 4 lowers it to reach older messages, and
	 * button 3 raises it again.
	 */
	int scroll;

	/**
	 * Keeps the screen to return to when closing, and requests social data from the server at
	 * once.
	 */
	public GuiSendMessageGuild(int Id,GuiScreen screen) {
		this.Id = Id;
		scroll = 0;
		parentScreen = screen;
		Dispatcher.sendToServer(new PacketUpdateSocial());
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		input.func_146178_a();
		input.func_146195_b(true);
		// Drives the cursor blink, since func_73863_a switches colour every 6 counts.
		updateCount++;
		int xSize = 176;
		int ySize = 166;
		int left = (this.field_146294_l - xSize) / 2;
		int top = (this.field_146295_m - ySize) / 2;
		Dispatcher.sendToServer(new PacketUpdateSocial());
		WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
		// Scroll arrows: left while older messages are shown, right while more than five remain
		this.field_146292_n.remove(new ButtonArrowLeft(3,left - 31,top + 80,20,20,""));
		this.field_146292_n.remove(new ButtonArrowRight(4,left + 201,top + 80,20,20,""));
		if(scroll < 0){
			this.field_146292_n.add(new ButtonArrowLeft(3,left - 31,top + 80,20,20,""));
		}
		// The right arrow is added while scroll is above 5 minus the message count. With 8
		// messages it appears until scroll reaches -3, where the view holds keys 5 down to 1.
		if(scroll > -(data.getData().func_74762_e("chat_guild_" + Id + "_loop") + -5)){
			this.field_146292_n.add(new ButtonArrowRight(4,left + 201,top + 80,20,20,""));
		}
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Clearing also drops both arrow buttons, and func_73876_c adds them back from the current
		// scroll.
		this.field_146292_n.clear();
		int xSize = 176;
		int ySize = 166;
		int left = (this.field_146294_l - xSize) / 2;
		int top = (this.field_146295_m - ySize) / 2;
		WorldData.forWorld(this.field_146297_k.field_71441_e);
		this.field_146292_n.add(new GuiButton(0,left + 166,top + 159,50,20,"Send"));
		this.field_146292_n.add(new ButtonClose(1,left + 203,top - 25,13,13,""));
		// A new field replaces the old one on every call, so unsent text is lost when a scroll
		// button rebuilds the screen. Its text is drawn by hand in func_73863_a rather than at
		// these zero bounds.
		this.input = new GuiTextField(0, this.field_146289_q, 0, 0, 0, 0);
		this.input.func_146203_f(32);
	}

	private int updateCount;

	@Override
	public void func_73863_a(int mouseX,int mouseY,float partialTicks) {
		this.func_146276_q_();
		int xSize = 176;
		int ySize = 166;
		int left = (this.field_146294_l - xSize) / 2;
		int top = (this.field_146295_m - ySize) / 2;
		this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("miterex:textures/gui/chat.png"));
		func_73729_b(left - 35,top - 31,0,0,256,229);
		String cursor = "";
		// With updateCount at 0 to 5 the underscore is black, at 6 to 11 it is dark gray, and so
		// on.
		if(this.updateCount / 6 % 2 == 0){
			cursor += "" + TextFormatting.BLACK + "_";
		}else{
			cursor += "" + TextFormatting.DARK_GRAY + "_";
		}
		this.field_146289_q.func_78279_b(this.input.func_146179_b() + cursor,left - 16,top + 163,175,0);
		WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
		this.field_146289_q.func_78276_b("Chat With " + data.getData().func_74779_i("guild_name_" + Id),left - 16,top - 23,0);

		int size = data.getData().func_74762_e("chat_guild_" + Id + "_loop");
		// Index of the message drawn lowest, counting down one per row. With 8 messages and scroll
		// 0, the rows are 8 down to 4.
		int idm = data.getData().func_74762_e("chat_guild_" + Id + "_loop") + scroll;

		if(size > 5){
			size = 5;
		}

		// Rows climb 30 pixels at a time from top+120, so the newest shown message sits at the
		// bottom.
		int posy = 120;

		for(int n = 0; n < size; n++){
			String by = data.getData().func_74779_i("chat_guild_by_" + Id + "_" + idm);
			String message = data.getData().func_74779_i("chat_guild_" + Id + "_" + idm);

			// Messages by the local player go in the right column in black, with the font flag set
			// only around that call. All others go on the left in white.
			if(by.equals(this.field_146297_k.field_71439_g.func_70005_c_())){
				field_146289_q.func_78275_b(true);
				field_146289_q.func_78279_b(TextFormatting.BLUE + by + "\n" + TextFormatting.BLACK + message,left + 95,top + posy,97,0);
				field_146289_q.func_78275_b(false);
			}else{
				this.field_146289_q.func_78279_b(TextFormatting.BLUE + by + "\n" + TextFormatting.WHITE + message,left - 5,top + posy,97,-1);
			}
			idm--;
			posy -= 30;
		}
		super.func_73863_a(mouseX,mouseY,partialTicks);
	}

	@Override
	protected void func_73869_a(char typedChar,int keyCode) throws IOException {
		super.func_73869_a(typedChar,keyCode);
		this.input.func_146201_a(typedChar,keyCode);
	}

	@Override
	protected void func_73864_a(int mouseX,int mouseY,int mouseButton) throws IOException {
		super.func_73864_a(mouseX,mouseY,mouseButton);
		this.input.func_146192_a(mouseX,mouseY,mouseButton);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException {
		if(button.field_146127_k == 0){
			// Empty input sends nothing, yet the screen is still rebuilt below.
			if(!this.input.func_146179_b().isEmpty()){
				WorldData.forWorld(this.field_146297_k.field_71441_e);
				Dispatcher.sendToServer(new PacketSendGuild(Id,this.input.func_146179_b()));
				this.input.func_146180_a("");
			}
			this.func_73866_w_();
		}
		if(button.field_146127_k == 1){
			this.field_146297_k.func_147108_a(parentScreen);
		}
		if(button.field_146127_k == 3){
			scroll++;
			this.func_73866_w_();
		}
		if(button.field_146127_k == 4){
			scroll--;
			this.func_73866_w_();
		}
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}
}
