/*
 * Asks whether to block player and, on Yes (button 1), toggles that block. Yes sends PacketBlock
 * with true when player is absent from the local player's block list, or false when already
 * present, then sends PacketUpdateSocial. Setup also sends PacketUpdateSocial on each run.
 */
package miterex.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketBlock;
import miterex.network.common.PacketUpdateSocial;

public class GuiBlocked extends GuiScreen 
{
	String player;
	
	GuiScreen screen;

    public GuiBlocked(String player, GuiScreen screen) 
    {
    	this.player = player;
    	this.screen = screen;
    }
    
	/**
	 * Rebuilds Yes and No on a centred 176 by 166 panel, at x offsets 15 and 115.
	 */
	public void func_73866_w_()
    {
		super.func_73866_w_();
		
		Dispatcher.sendToServer(new PacketUpdateSocial());
		
		this.field_146292_n.clear();
		
		int xSize = 176;
    	int ySize = 166;
    	
    	int i = (this.field_146294_l - xSize) / 2;
    	int j = (this.field_146295_m - ySize) / 2;
    	
    	this.field_146292_n.add(new GuiButton(1, i + 15, j + 60, 50, 20, "Yes"));
    	this.field_146292_n.add(new GuiButton(2, i + 115, j + 60, 50, 20, "No"));
    }
	
	public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks)
    {
        this.func_146276_q_();
        
        int xSize = 176;
    	int ySize = 166;
    	
    	int i = (this.field_146294_l - xSize) / 2;
    	int j = (this.field_146295_m - ySize) / 2;
        
        // Colour -1 draws white text, starting 10 pixels left of the panel edge.
        this.field_146289_q.func_78276_b("Are you want to Block " + player + " ?", (i) - 10, (j) + 30, -1);
        
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    protected void func_146284_a(final GuiButton button) throws IOException
    {
    	if(button.field_146127_k == 1)
    	{
    		WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
	    	
    		// The list is read from blocked_<self>_1 through blocked_<self>_<loop>.
    		List<String> block_list = new ArrayList<String>();
    		int block_loop = data.getData().func_74762_e("blocked_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_loop");
    		for(int n = 1; n <= block_loop; n++) {
    			block_list.add(data.getData().func_74779_i("blocked_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_" + n));
    		}
    		
	    	if(!block_list.contains(player)) {
	    		Dispatcher.sendToServer(new PacketBlock(player, true));
	    	}
	    	else {
	    		Dispatcher.sendToServer(new PacketBlock(player, false));
	    	}
	    	Dispatcher.sendToServer(new PacketUpdateSocial());
    	}
    	// Runs for every button, so No (button 2) only returns to screen.
    	field_146297_k.func_147108_a(screen);
    }
}
