/*
 * Shows one post from WorldData with a page of up to three comments, one picture button per shown
 * comment and a field for a new comment. The top comment index is comment_<Id>_loop plus
 * pageOffset, and lower indices follow one by one. Setup, draw and key handling each rebuild the
 * same two-way block check between the local player and the post author (post_by_<Id>). That check
 * decides whether the Comment button, the typed text and keystrokes are allowed. Setup clears the
 * buttons, and the update method re-adds the arrows (ids 3 and 4) and the comment pictures (ids 6
 * up), which the click handler matches by those ids.
 */
package miterex.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;

import miterex.WorldData;
import miterex.network.Dispatcher;
import miterex.network.common.PacketComment;
import miterex.network.common.PacketUpdateSocial;

/**
 * Shows one post, chosen by Id, with up to three of its comments, paged by pageOffset, and a
 * field for adding a comment.
 */
public class GuiComment extends GuiScreen
{
	/**
	 * Screen shown again when Close (button 1) is pressed.
	 */
	GuiScreen screen;
	GuiTextField input;

    /**
     * Post number used in every post_ and comment_ key.
     */
    int Id;
    
    /**
     * Starts at 0; button 3 raises it by one and button 4 lowers it by one.
     */
    int pageOffset;
    
    private int updateCount;

    /**
     * Sends PacketUpdateSocial here as well as on every update.
     */
    public GuiComment(final int Id, GuiScreen screen)
    {
        this.Id = Id;
        this.pageOffset = 0;
        this.screen = screen;
        Dispatcher.sendToServer(new PacketUpdateSocial());
    }
    
    /**
     * Moves the field's cursor, passes true to func_146195_b and sends PacketUpdateSocial on every
     * call. It also puts back arrow and picture buttons that setup's clear removed.
     */
    public void func_73876_c()
    {
        super.func_73876_c();
        this.input.func_146178_a();
        this.input.func_146195_b(true);
        
        this.updateCount++;
        
        final int xSize = 176;
        final int ySize = 166;
        
        final int i = (this.field_146294_l - xSize) / 2;
        final int j = (this.field_146295_m - ySize) / 2;
        
        Dispatcher.sendToServer(new PacketUpdateSocial());

    	WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
        
    	int commentSize = data.getData().func_74762_e("comment_" + Id + "_size");
    	int commentId = data.getData().func_74762_e("comment_" + Id + "_loop") + this.pageOffset;
    	
    	// The left arrow shows only while scrolled back from the newest comment. The right arrow
    	// shows while older comments remain past the three on screen. With size and loop both 5:
    	// pageOffset = 0 shows comments 5, 4, 3, and the right arrow stays until pageOffset = -2,
    	// which shows 3, 2, 1.
    	if(this.pageOffset < 0)
    	{
    		this.field_146292_n.remove(new ButtonArrowLeft(3, i - 31, j + 80, 20, 20, ""));
        	this.field_146292_n.add(new ButtonArrowLeft(3, i - 31, j + 80, 20, 20, ""));
    	}
    	if(this.pageOffset > -commentSize + 3)
    	{
    		this.field_146292_n.remove(new ButtonArrowRight(4, i + 201, j + 80, 20, 20, ""));
        	this.field_146292_n.add(new ButtonArrowRight(4, i + 201, j + 80, 20, 20, ""));
    	}
	    int posy = 34;
		
		// At most three comments fit on a page.
		if(commentSize > 3)
			commentSize = 3;
		
		int id = 6;
		
		// Guards the picture loop by button count; with three comments it runs only while fewer
		// than 7 buttons are listed.
		if (this.field_146292_n.size() < commentSize + 4)
		{
			if(commentSize != 0)
			{
				// Counts down from the top index, placing pictures at y offsets 34, 72 and 110
				// with ids 6, 7 and 8.
				for(int n = commentSize; n > 0; n--)
    			{
					this.field_146292_n.remove(new ProfilePicture(data.getData().func_74779_i("comment_" + Id + "_by_" + commentId), id, (i) - 5, (j) + posy, 32, 32, ""));
					this.field_146292_n.add(new ProfilePicture(data.getData().func_74779_i("comment_" + Id + "_by_" + commentId), id, (i) - 5, (j) + posy, 32, 32, ""));
					posy += 38;
					commentId--;
    				id++;
    			}
			}
		}

    }  

    /**
     * Clears the buttons, then adds Comment only when neither player blocks the other, Close,
     * Delete only when post_by_<Id> equals the local name, and the author picture as id 5. It also
     * creates a new field with a 78 character limit, which drops any typed text.
     */
    public void func_73866_w_()
    {
        super.func_73866_w_();
        this.field_146292_n.clear();
        final int xSize = 176;
        final int ySize = 166;
        final int i = (this.field_146294_l - xSize) / 2;
        final int j = (this.field_146295_m - ySize) / 2;
        
        WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
        
        List<String> block_list = new ArrayList<String>();
		int block_loop = data.getData().func_74762_e("blocked_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_loop");
		for(int n = 1; n <= block_loop; n++) {
			block_list.add(data.getData().func_74779_i("blocked_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_" + n));
		}
		
		List<String> block_list2 = new ArrayList<String>();
		// block_list2 is the author's list, found through post_by_<Id>.
		int block_loop2 = data.getData().func_74762_e("blocked_" + data.getData().func_74779_i("post_by_" + Id) + "_loop");
		for(int n = 1; n <= block_loop2; n++) {
			block_list2.add(data.getData().func_74779_i("blocked_" + data.getData().func_74779_i("post_by_" + Id) + "_" + n));
		}
	    if(!block_list.contains(data.getData().func_74779_i("post_by_" + Id)) && !block_list2.contains(this.field_146297_k.field_71439_g.func_70005_c_()))
	    	this.field_146292_n.add(new GuiButton(0, i + 166, j + 165, 50, 20, "Comment"));
	
        this.field_146292_n.add(new ButtonClose(1, i + 203, j  - 25, 13, 13, ""));
        
        if(data.getData().func_74779_i("post_by_" + Id).equals(this.field_146297_k.field_71439_g.func_70005_c_()))
            this.field_146292_n.add(new ButtonDelete(2, i + 203, j  - 7, 13, 16, ""));
        
        this.input = new GuiTextField(0, this.field_146289_q, 0, 0, 0, 0);
        this.input.func_146203_f(78);
        
        this.field_146292_n.add(new ProfilePicture(data.getData().func_74779_i("post_by_" + Id), 5, (this.field_146294_l / 2) - 95, (this.field_146295_m / 2) - 105, 32, 32, ""));
    }
    
    /**
     * Draws the panel texture, then the author and post_id number above the post text, then the
     * input or refusal line and the page of comments, then calls the superclass draw.
     */
    public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks)
    {
        this.func_146276_q_();
        final int xSize = 176;
        final int ySize = 166;
        final int i = (this.field_146294_l - xSize) / 2;
        final int j = (this.field_146295_m - ySize) / 2;
        this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("miterex:textures/gui/comment.png"));
        this.func_73729_b(i - 35, j - 31, 0, 0, 256, 229);
        
    	WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
        String post = data.getData().func_74779_i("post_" + Id);
        String s = TextFormatting.DARK_BLUE + data.getData().func_74779_i("post_by_" + Id) + " #" + data.getData().func_74762_e("post_id_" + Id) + "\n"
            		+ TextFormatting.BLACK + post;
        
        this.field_146289_q.func_78279_b(s, (this.field_146294_l / 2) - 58, (this.field_146295_m / 2) - 105, 164, 0);
        
        String t = "";

        // Same six-update blink as the underscore in the chat screen.
        if (this.updateCount / 6 % 2 == 0) {
            t = t + "" + TextFormatting.BLACK + "_";
        }
        else {
            t = t + "" + TextFormatting.DARK_GRAY + "_";
        }
        
        
        List<String> block_list = new ArrayList<String>();
		int block_loop = data.getData().func_74762_e("blocked_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_loop");
		for(int n = 1; n <= block_loop; n++) {
			block_list.add(data.getData().func_74779_i("blocked_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_" + n));
		}
		
		List<String> block_list2 = new ArrayList<String>();
		int block_loop2 = data.getData().func_74762_e("blocked_" + data.getData().func_74779_i("post_by_" + Id) + "_loop");
		for(int n = 1; n <= block_loop2; n++) {
			block_list2.add(data.getData().func_74779_i("blocked_" + data.getData().func_74779_i("post_by_" + Id) + "_" + n));
		}
	    // Typed text shows only while commenting is allowed; otherwise a red refusal appears one
	    // row lower, at j + 170.
	    if(!block_list.contains(data.getData().func_74779_i("post_by_" + Id)) && !block_list2.contains(this.field_146297_k.field_71439_g.func_70005_c_()))
	    	this.field_146289_q.func_78279_b(this.input.func_146179_b() + t, (i) - 16, (j) + 163, 175, 0);
	    else
	    	this.field_146289_q.func_78279_b(TextFormatting.DARK_RED + "Sorry you can't comment this post.", (i) - 16, (j) + 170, 175, 0);
		
		int posy = 34;
		// With size 5, loop 5 and pageOffset -1, commentId starts at 4, so comments 4, 3 and 2 are
		// drawn at j + 34, j + 72 and j + 110.
		int commentSize = data.getData().func_74762_e("comment_" + Id + "_size");
    	int commentId = data.getData().func_74762_e("comment_" + Id + "_loop") + this.pageOffset;

		if(commentSize > 3)
			commentSize = 3;
		
		if(commentSize != 0)
		{
			for(int n = commentSize; n > 0; n--)
			{
				String comment = data.getData().func_74779_i("comment_" + Id + "_" + commentId);
				this.field_146289_q.func_78279_b(TextFormatting.DARK_BLUE + "#" + data.getData().func_74762_e("comment_" + Id + "_id_" + commentId) + " " + data.getData().func_74779_i("comment_" + Id + "_by_" + commentId) + " " + TextFormatting.BLACK + comment, (i) + 32, (j) + posy, 158, 0);
				
				posy += 38;
				commentId--;
			}
		}
		
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
    
    /**
     * The superclass gets every key, but input gets keys only when the block check allows
     * commenting.
     */
    protected void func_73869_a(final char typedChar, final int keyCode) throws IOException
    {
        super.func_73869_a(typedChar, keyCode);
        
    	WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);

        List<String> block_list = new ArrayList<String>();
		int block_loop = data.getData().func_74762_e("blocked_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_loop");
		for(int n = 1; n <= block_loop; n++) {
			block_list.add(data.getData().func_74779_i("blocked_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_" + n));
		}
		
		List<String> block_list2 = new ArrayList<String>();
		int block_loop2 = data.getData().func_74762_e("blocked_" + data.getData().func_74779_i("post_by_" + Id) + "_loop");
		for(int n = 1; n <= block_loop2; n++) {
			block_list2.add(data.getData().func_74779_i("blocked_" + data.getData().func_74779_i("post_by_" + Id) + "_" + n));
		}
	    if(!block_list.contains(data.getData().func_74779_i("post_by_" + Id)) && !block_list2.contains(this.field_146297_k.field_71439_g.func_70005_c_()))
	    	this.input.func_146201_a(typedChar, keyCode);

    }
    
    protected void func_73864_a(final int mouseX, final int mouseY, final int mouseButton) throws IOException
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.input.func_146192_a(mouseX, mouseY, mouseButton);
    }
    
    public boolean func_73868_f() { return false; }
    
    /**
     * Handles each id in turn, then calls the superclass handler.
     */
    protected void func_146284_a(final GuiButton button) throws IOException
    {
    	if (button.field_146127_k == 0)
    	{
    		// An empty field sends nothing, but setup still reruns.
    		if (!"".equals(this.input.func_146179_b()))
    		{
    			Dispatcher.sendToServer(new PacketComment(this.Id, this.input.func_146179_b()));
    			this.input.func_146180_a("");
    		}
    		this.func_73866_w_();
    	}
    	
    	if (button.field_146127_k == 1)
    	{
    		this.field_146297_k.func_147108_a(this.screen);
    	}
    	
    	if (button.field_146127_k == 2)
    	{
    		this.field_146297_k.func_147108_a(new GuiDelete(this.Id, this));
    	}
    	
    	// Each arrow press moves one comment, and the setup rerun drops both arrows; the next
    	// update re-adds whichever ones the offset still allows.
    	if (button.field_146127_k == 3)
    	{
    		this.pageOffset++;
    		this.func_73866_w_();
    	}
    	
    	if (button.field_146127_k == 4)
    	{
    		this.pageOffset--;
    		this.func_73866_w_();
    	}
    	
    	// Starts at 6 to match the ids the update method gives the comment pictures.
    	int id = 6;
    	
    	WorldData data = WorldData.forWorld(this.field_146297_k.field_71441_e);
    	int commentSize = data.getData().func_74762_e("comment_" + Id + "_size");
    	// Uses pageOffset after any arrow change above.
    	int commentId = data.getData().func_74762_e("comment_" + Id + "_loop") + pageOffset;
    	
    	// Button 5 is the author picture and opens GuiSocial for post_by_<Id>.
    	if(button.field_146127_k == 5)
    	{
    		this.field_146297_k.func_147108_a(new GuiSocial(0, data.getData().func_74779_i("post_by_" + Id)));
    	}
    	
    	// Pairs ids with comment indices the same way the pictures were placed. With size 5, loop
    	// 5 and pageOffset 0, button 7 opens the author of comment 4.
    	for(int n = commentSize; n > 0; n--)
    	{
	    	if(button.field_146127_k == id)
	    		this.field_146297_k.func_147108_a(new GuiSocial(0, data.getData().func_74779_i("comment_" + Id + "_by_" + commentId)));
			commentId--;
	    	id++;
    	}
    	
        super.func_146284_a(button);
    }
}
