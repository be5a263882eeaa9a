/*
 * Lets the player type a friend's name and, on Find, opens GuiSocial for that name if a player
 * entity with it is in the loaded world or if it appears in the world-saved posts, comments or
 * this player's chat list. Layout comes from a fixed 176 by 166 panel centred on the screen,
 * recomputed the same way in the init and draw methods. A counter bumped by the update method and
 * read by the draw method blinks a hand-drawn caret. The text field is created in init, and the
 * update, key and mouse handlers use it directly, so init must run before them.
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
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import miterex.WorldData;

@SideOnly(Side.CLIENT)
public class GuiFindFriend extends GuiScreen 
{
	/**
	 * Screen shown again when the close button is pressed.
	 */
	GuiScreen screen;
	GuiTextField input;

    public GuiFindFriend(GuiScreen screen)
	{
		this.screen = screen;
    }
    /**
     * Bumped once per update call; the draw method divides it by 6 to blink the caret.
     */
    private int updateCount;
	@Override
	public void func_73876_c()
    {
		super.func_73876_c();
    	input.func_146178_a();
    	input.func_146195_b(true);
    	this.updateCount++;
    }
    @Override
    public void func_73866_w_()
    {
       field_146292_n.clear();

       int xSize = 176;
       int ySize = 166;
       // Left and top edges of the centred panel: a 400 by 300 screen gives i = 112 and j = 67.
       // The close button then sits at i+173, j-27, near the panel's top right.
       int i = (this.field_146294_l - xSize) / 2;
       int j = (this.field_146295_m - ySize) / 2;

       this.field_146292_n.add(new ButtonClose(0, i+173, j-27, 13, 13, ""));
       // Placed at 0,0 with zero size, because the draw method paints its text next to the label
       // itself. A new field replaces the old one each time this method runs, which clears any
       // typed text.
       input = new GuiTextField(0, field_146289_q, 0, 0, 0, 0);
       input.func_146203_f(15);

       this.field_146292_n.add(new GuiButton(1, i + 10, j + 30, 160, 20, "Find"));
    }
	@Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;

        this.func_146276_q_();
        
        this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("miterex:textures/gui/find.png"));
        this.func_73729_b(i - 15, j - 31, 0, 0, 206, 214);
        
        String s = "";
        // Alternates every 6 counts: updateCount 0 to 5 gives a black underscore, 6 to 11 a dark
        // gray one, then black again.
        if (this.updateCount / 6 % 2 == 0)
        {
            s = s + "" + TextFormatting.BLACK + "_";
        }
        else
        {
            s = s + "" + TextFormatting.DARK_GRAY + "_";
        }
        this.field_146289_q.func_78279_b(this.input.func_146179_b() + s, i + 65, j, 145, 0);
        
        this.field_146289_q.func_78279_b("Friend Name", i - 5, j, 145, 0);
        
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
	    super.func_73869_a(typedChar, keyCode);
	    input.func_146201_a(typedChar, keyCode);
	}
	@Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        input.func_146192_a(mouseX, mouseY, mouseButton);
    }
	@Override
    public boolean func_73868_f() {
    	return false;
    }
	@Override
    protected void func_146284_a(GuiButton button) throws IOException {
    	// Button 0 returns to the constructor's screen; button 1 runs the search.
    	if (button.field_146127_k == 0) this.field_146297_k.func_147108_a(screen);
    	if (button.field_146127_k == 1) {
    		WorldData data = WorldData.forWorld(field_146297_k.field_71441_e);
    		// Each name is added once, in first-seen order; the contains checks keep duplicates
    		// out.
    		List<String> namelist = new ArrayList<String>();
    		
    		// Keys are 1-based: a post_size of 3 reads post_by_1 to post_by_3, and post n's
    		// commenters are read from comment_n_by_1 up to the comment_n_size count.
    		int postSize = data.getData().func_74762_e("post_size");
    		int n;
    		for(int i = 0; i < postSize; i++) {
    			n = i + 1;
    			if(!namelist.contains(data.getData().func_74779_i("post_by_" + n))) {
    				namelist.add(data.getData().func_74779_i("post_by_" + n));
    			}
    			int commentSize = data.getData().func_74762_e("comment_" + n + "_size");
    			for(int ii = 0; ii < commentSize; ii++) {
    				int nn = ii + 1;
    				if(!namelist.contains(data.getData().func_74779_i("comment_" + n + "_by_" + nn))) {
        				namelist.add(data.getData().func_74779_i("comment_" + n + "_by_" + nn));
        			}
    			}
    		}
    		
    		// Chat partners are stored under the current player's name, as chat_player_n_<name>
    		// for n from 1 to the chat_<name>_loop count.
    		int idp = data.getData().func_74762_e("chat_" + field_146297_k.field_71439_g.func_70005_c_() + "_loop");
    		for (int i = 0; i < idp; i++)
    		{
    			n = i + 1;
    			if(!namelist.contains(data.getData().func_74779_i("chat_player_" + n + "_" + field_146297_k.field_71439_g.func_70005_c_()))) {
    				namelist.add(data.getData().func_74779_i("chat_player_" + n + "_" + field_146297_k.field_71439_g.func_70005_c_()));
    			}
    		}
    		// A matching player entity in the loaded world is checked first, and the collected
    		// names second. If neither matches, nothing happens and this screen stays open.
    		if(field_146297_k.field_71441_e.field_72996_f.contains(field_146297_k.field_71441_e.func_72924_a(this.input.func_146179_b())))
    		{
    			field_146297_k.func_147108_a(new GuiSocial(0, this.input.func_146179_b()));
    		} else if(namelist.contains(this.input.func_146179_b()))
    		{
    			field_146297_k.func_147108_a(new GuiSocial(0, this.input.func_146179_b()));
    		}
    	}
	}
}
