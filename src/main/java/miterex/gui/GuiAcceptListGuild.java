/*
 * Lists the pending join requests of one guild and lets the user open any of them for a decision.
 * Names come from WorldData: a count under guild_accept_loop_<guildID> and one name per 1-based
 * slot. Initialisation builds up to four request rows with ids 7 to 10 plus a close button, and
 * the tick adds the scroll arrows. The action handler shifts pageOffset and rebuilds; a row click
 * re-reads the list, maps the id back to a name the same way initialisation did, and opens
 * GuiAcceptGuild with this screen as its return target.
 */
package miterex.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketUpdateSocial;

public class GuiAcceptListGuild extends GuiScreen {

	int guildID;
	GuiScreen screen;
	/**
	 * Scroll position: 0 shows the newest four entries, and each right-arrow press subtracts one
	 * to move toward older ones.
	 */
	int pageOffset;
    
	public GuiAcceptListGuild(GuiScreen screen,int guildID) {
		super();
		this.guildID = guildID;
		this.screen = screen;
		this.pageOffset = 0;
	}
	
	@Override
	public void func_73863_a(int mouseX,int mouseY, float partialTicks){
		this.func_146276_q_();
		
		int  xSize=176;
		int  ySize=166;
		int left = (this.field_146294_l - xSize) / 2;
        int top  = (this.field_146295_m - ySize) / 2;
        
        this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("miterex:textures/gui/guild_accept.png"));
        
        
        func_73729_b(left-15, top-31, 0, 0, 206, 214);
		
		super.func_73863_a(mouseX,mouseY,partialTicks);
		
	}
	
	@Override
	public void func_73876_c()
	{	
		super.func_73876_c();
		
		WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
		int  xSize=176;
		int  ySize=166;
		int left = (this.field_146294_l - xSize) / 2;
        int top  = (this.field_146295_m - ySize) / 2;
        
        
        // Slots are 1-based, so a count of 3 reads guild_accept_<id>_1 to _3; the list index is
        // one less than the slot.
        int accept_loop = data.getData().func_74762_e("guild_accept_loop_"+this.guildID);

        List<String> name = new ArrayList<String>();
        
		for(int n=0;n<accept_loop;n++)
		{
			int index = n+1;
			name.add(data.getData().func_74779_i("guild_accept_"+this.guildID+"_"+index));	
			
		}
		
		
        
        // The left arrow appears only after scrolling. The right arrow appears only while older
        // entries remain below the window; with 6 entries it shows while pageOffset > -2.
        if(this.pageOffset<0){
			this.field_146292_n.remove(new ButtonArrowLeft(3, left-11 ,top+80, 20 , 20 , ""));
			this.field_146292_n.add( new ButtonArrowLeft(3, left-11 ,top+80, 20 , 20 , ""));
		}
        
        if(this.pageOffset>-name.size()+4){
        	this.field_146292_n.remove(new ButtonArrowRight(4, left+171 ,top+80, 20 , 20 , ""));
        	this.field_146292_n.add( new ButtonArrowRight(4, left+171 ,top+80, 20 , 20 , ""));	
        }
        
};
	
	 @Override
	public void func_73866_w_()
		{
			this.field_146292_n.clear();
			Dispatcher.sendToServer(new PacketUpdateSocial());
			
			WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);

			
			int  xSize=176;
			int  ySize=166;
			int left = (this.field_146294_l - xSize) / 2;
	        int top  = (this.field_146295_m - ySize) / 2;
	        
	       
	        // Id 0 closes this list and goes back to the screen given to the constructor.
	        this.field_146292_n.add( new ButtonClose(0, left+173 ,top-27, 13 , 13 , ""));
	        
	        
	        int accept_loop = data.getData().func_74762_e("guild_accept_loop_"+this.guildID);

            List<String> name = new ArrayList<String>();
            
     		for(int n=0;n<accept_loop;n++)
     		{
     			int index = n+1;
     			name.add(data.getData().func_74779_i("guild_accept_"+this.guildID+"_"+index));	
     			
     		}
     		
     		int posY = -14;
    		int buttonId = 7;
    		// There are never more than four rows; with fewer entries, only that many rows are
    		// built.
    		int sizelist = name.size();
    		if(sizelist>4)
    			sizelist = 4;
    		
    		// Rows go from the newest entry downward. With 6 entries and pageOffset 0 they show indexes
    		// 5 to 2; with pageOffset -2, indexes 3 to 0. A shorter list since the last scroll pulls
    		// pageOffset back to its oldest window.
    		this.pageOffset = Math.max(this.pageOffset, Math.min(0, 4 - name.size()));
    		// Start at the newest visible entry: 6 entries at pageOffset -1 start at index 4 and
    		// fill the rows down to index 1.
    		int nameIndex = name.size()+this.pageOffset-1;
    		for(int n=sizelist;n>0;n--)
    		{
    			 // The name is both the ButtonPost key and its label; rows are 47 pixels apart,
    			 // starting at top-14.
    			 this.field_146292_n.add( new ButtonPost(name.get(nameIndex),buttonId, left+12 ,top+posY, 151 , 43 , name.get(nameIndex) ));
    			 posY+=47;
    			 buttonId++;
    			 nameIndex--;
    		}
	            
		}
	 
	 @Override
	 public boolean func_73868_f()
	 {
		 return false;
	 }
	
	 @Override
		protected void func_146284_a(GuiButton button) throws IOException     
		{
			
			if (button.field_146127_k == 0) {
					this.field_146297_k.func_147108_a(screen);
			}
			
			 // Arrow presses change pageOffset and rebuild the rows at once; the rebuild also
			 // clamps the value.
			 if (button.field_146127_k == 3) {	
				 this.pageOffset = this.pageOffset+1;
				 this.func_73866_w_();
			 }
			 if (button.field_146127_k == 4) {	
				 this.pageOffset = this.pageOffset-1;
				 this.func_73866_w_();
			 }
			
			
			// Row clicks are resolved by replaying the row layout from initialisation, so both
			// loops and the clamp must stay identical or an id would map to the wrong name. With 6
			// entries at pageOffset 0, id 8 is the second row and gives index 4.
			WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
			int accept_loop = data.getData().func_74762_e("guild_accept_loop_"+this.guildID);

            List<String> name = new ArrayList<String>();
            
     		for(int n=0;n<accept_loop;n++)
     		{
     			int index = n+1;
     			name.add(data.getData().func_74779_i("guild_accept_"+this.guildID+"_"+index));	
     			
     		}
     		
     		
    		int posY = -14;
    		int buttonId = 7;
    		int sizelist = name.size();
    		if(sizelist>4)
    			sizelist = 4;
    		
    		this.pageOffset = Math.max(this.pageOffset, Math.min(0, 4 - name.size()));
    		int nameIndex = name.size()+this.pageOffset-1;
    		for(int n=sizelist;n>0;n--)
    		{
    			if(button.field_146127_k == buttonId)
    			{
					// Passing this as the return screen lets the request's No answer come back to
					// this list.
					this.field_146297_k.func_147108_a(new GuiAcceptGuild(this.guildID,name.get(nameIndex),this));
					
    			}
    			posY+=47;
   			 	buttonId++;
   			 	nameIndex--;
    		}
		
	
	}
}
