/*
 * Yes/No screen for a relationship request from the named player. Opening it requests fresh social
 * data. Yes sends PacketAcceptLover with true and No sends it with false, each followed by another
 * social update request. After either answer the screen switches to a new GuiSocial(0) instead of
 * the screen passed to the constructor.
 */
package miterex.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import miterex.network.Dispatcher;
import miterex.network.common.PacketAcceptLover;
import miterex.network.common.PacketUpdateSocial;

public class GuiAcceptLover extends GuiScreen {
	String player;
	GuiScreen screen;

	public GuiAcceptLover(String player,GuiScreen screen) {
		super();
		this.player = player;
		this.screen = screen;
	}

	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		Dispatcher.sendToServer(new PacketUpdateSocial());	
		// Clearing first stops re-initialisation from adding the two buttons twice.
		this.field_146292_n.clear();
			int  xSize=176;
	        int  ySize=166;
			int left = (this.field_146294_l - xSize) / 2;
	        int top  = (this.field_146295_m - ySize) / 2;
			this.field_146292_n.add( new GuiButton(1, left+15 ,top+60, 50 , 20 , "Yes"));
			this.field_146292_n.add( new GuiButton(2, left+115 ,top+60, 50 , 20 , "No"));
			
		
			
	}
	@Override
	public void func_73863_a(int mouseX,int mouseY, float partialTicks){
		this.func_146276_q_();
		
		int  xSize=176;
		int  ySize=166;
		int left = (this.field_146294_l - xSize) / 2;
        int top  = (this.field_146295_m - ySize) / 2;
        
        // The prompt starts at left-30, so in a 376-wide window it begins at x=70.
        this.field_146289_q.func_78276_b("Are you want Accept "+player+" for relationship ?", left-30 , top+30, -1);
		
		super.func_73863_a(mouseX,mouseY,partialTicks);
	}
	
	@Override
	protected void func_146284_a(GuiButton button) throws IOException     
	{
		if (button.field_146127_k == 1) {
				Dispatcher.sendToServer(new PacketAcceptLover(player, true));
				Dispatcher.sendToServer(new PacketUpdateSocial());
		}
		if (button.field_146127_k == 2) {
				Dispatcher.sendToServer(new PacketAcceptLover(player, false));
				Dispatcher.sendToServer(new PacketUpdateSocial());
		}
		 this.field_146297_k.func_147108_a(new GuiSocial(0));
	}

}
