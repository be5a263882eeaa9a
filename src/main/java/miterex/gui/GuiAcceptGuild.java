/*
 * Confirmation screen for a player's request to join the guild numbered guildID. Opening it
 * requests a social update from the server. View Profile opens GuiSocial with the player's name
 * and sends nothing. Yes sends PacketAcceptGuild with true and opens GuiSocial(0) rather than the
 * previous screen. No sends it with false and returns to the screen passed in, which lets the
 * request list reopen.
 */
package miterex.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import miterex.network.Dispatcher;
import miterex.network.common.PacketAcceptGuild;
import miterex.network.common.PacketUpdateSocial;

public class GuiAcceptGuild extends GuiScreen {
	String player;
	GuiScreen screen;
	/**
	 * The guild the answer applies to; it is sent alongside the player name in every
	 * PacketAcceptGuild.
	 */
	int guildID;

	public GuiAcceptGuild(int guildID,String player,GuiScreen screen) {
		super();
		this.guildID = guildID;
		this.player = player;
		this.screen = screen;
	}

	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		Dispatcher.sendToServer(new PacketUpdateSocial());	
		this.field_146292_n.clear();
			int  xSize=176;
	        int  ySize=166;
			int left = (this.field_146294_l - xSize) / 2;
	        int top  = (this.field_146295_m - ySize) / 2;

			// The three 100-wide buttons sit at left-60, left+50 and left+160, so the row spans
			// 320 pixels and reaches past both sides of the 176-wide box.
			this.field_146292_n.add( new GuiButton(1, left-60 ,top+60, 100 , 20 , "View Profile"));
	        
			this.field_146292_n.add( new GuiButton(2, left+50 ,top+60, 100 , 20 , "Yes"));
			this.field_146292_n.add( new GuiButton(3, left+160,top+60, 100 , 20 , "No"));

	}
	@Override
	public void func_73863_a(int mouseX,int mouseY, float partialTicks){
		this.func_146276_q_();
		
		int  xSize=176;
		int  ySize=166;
		int left = (this.field_146294_l - xSize) / 2;
        int top  = (this.field_146295_m - ySize) / 2;
        
        this.field_146289_q.func_78276_b("Are you want Accept "+player+" Guild ?", left-10 , top+30, -1);
		
		super.func_73863_a(mouseX,mouseY,partialTicks);
	}
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException     
	{
		if (button.field_146127_k == 1) {
			this.field_146297_k.func_147108_a(new GuiSocial(0,player));
		}
		if (button.field_146127_k == 2) {
				Dispatcher.sendToServer(new PacketAcceptGuild(player, guildID,true));
				this.field_146297_k.func_147108_a(new GuiSocial(0));
		}
		if (button.field_146127_k == 3) {
			Dispatcher.sendToServer(new PacketAcceptGuild(player, guildID,false));
			this.field_146297_k.func_147108_a(this.screen);
			
		}
	
	}

}
