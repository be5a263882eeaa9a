/*
 * Lets the player type a numeric guild ID and, on Find, opens GuiGuild for it if that ID is among
 * the non-zero guild_id entries saved in the world data. The panel layout, the blinking caret and
 * the close button work as in the friend search screen. The key handler passes only digit and
 * backspace keys to the field, so typed text stays numeric and the Find handler can parse it as an
 * int.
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
public class GuiFindGuild extends GuiScreen 
{
	GuiScreen screen;
	GuiTextField input;

    public GuiFindGuild(GuiScreen screen)
	{
		this.screen = screen;
    }
    /**
     * Read by the draw method to pick the caret colour, which flips every 6 counts.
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
       int i = (this.field_146294_l - xSize) / 2;
       int j = (this.field_146295_m - ySize) / 2;

       this.field_146292_n.add(new ButtonClose(0, i+173, j-27, 13, 13, ""));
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
        if (this.updateCount / 6 % 2 == 0)
        {
            s = s + "" + TextFormatting.BLACK + "_";
        }
        else
        {
            s = s + "" + TextFormatting.DARK_GRAY + "_";
        }
        this.field_146289_q.func_78279_b(this.input.func_146179_b() + s, i + 65, j, 145, 0);
        
        this.field_146289_q.func_78279_b("Guild ID", i + 10, j, 145, 0);
        
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
	    super.func_73869_a(typedChar, keyCode);
	    // Only digit keys, numpad digits and backspace reach the text field
	    if(keyCode == 11 || keyCode == 2 || keyCode == 3 || keyCode == 4 || keyCode == 5 || keyCode == 6 || keyCode == 7 || keyCode == 8 || keyCode == 9 || keyCode == 10
	    		|| keyCode == 82 || keyCode == 79 || keyCode == 80 || keyCode == 81 || keyCode == 75 || keyCode == 76 || keyCode == 77 || keyCode == 71 || keyCode == 72 || keyCode == 73 || keyCode == 14) {
	    	input.func_146201_a(typedChar, keyCode);
	    }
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
    	if (button.field_146127_k == 0) this.field_146297_k.func_147108_a(screen);
    	if (button.field_146127_k == 1) {
    		// Holds boxed guild IDs, so the later contains check compares them by value.
    		List<Integer> namelist = new ArrayList<Integer>();
    		WorldData data = WorldData.forWorld(field_146297_k.field_71441_e);
    		
    		// IDs are read from guild_id_1 up to guild_id_<guild_loop>. Entries equal to 0 are
    		// skipped, so an ID of 0 can never be found.
    		int size = data.getData().func_74762_e("guild_loop");
    		int id = 1;
    		for (int n = 0; n < size; n++)
    		{
    			int guildid = data.getData().func_74762_e("guild_id_" + id);
    			if(guildid != 0) {
    				namelist.add(guildid);
    			}
    			id++;
    		}
    		
    		try{
    			// Empty input or a number beyond int range throws here, and the search is silently
    			// ignored. Leading zeros are accepted, so 007 matches guild 7.
    			Integer i = Integer.parseInt(input.func_146179_b());
        		if(namelist.contains(i))
        		{
        			// Passes this screen as GuiGuild's first argument, along with the matched ID.
        			field_146297_k.func_147108_a(new GuiGuild(this, i));
        		}
    		} catch(NumberFormatException e){}
    	}
	}
}
