/*
 * Draws one guild entry as a clickable button whose look comes from per-guild values stored in
 * WorldData rather than from the button label. The constructor takes the guild's number, and each
 * draw reads that guild's job, name, owner and experience under keys ending in that number. A
 * known job picks one of five item sprites by experience tier and is then replaced by a display
 * word. The background row from button.png depends on the hover test, and the three text lines are
 * drawn last so they sit above the background and the icon.
 */
package miterex.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import miterex.WorldData;

@SideOnly(Side.CLIENT)
public class ButtonGuildList extends GuiButton
{
	/**
	 * Suffix of every WorldData key this button reads, so it must match the number the guild data
	 * was saved under.
	 */
	int guildIndex;
    	
    public ButtonGuildList(int buttonId, int x, int y, int widthIn, int heightIn, int id)
    {
        // The label is left empty because all text is drawn by hand in the draw method.
        super(buttonId,x,y,widthIn,heightIn,"");
        guildIndex = id;
    }
	
    /**
     * Draws this button to the screen.
     */
    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
    {
        FontRenderer fontrenderer = mc.field_71466_p;
        mc.func_110434_K().func_110577_a(new ResourceLocation("miterex:textures/gui/button.png"));
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        // Hover test: true only when the mouse is inside the rectangle from field_146128_h,
        // field_146129_i spanning field_146120_f by field_146121_g, with the right and bottom
        // edges excluded.
        this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
        int i = this.func_146114_a(this.field_146123_n);
        GlStateManager.func_179147_l();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        // The value from func_146114_a picks a 43-pixel row of button.png: a value of 1 reads from
        // v=0 and a value of 2 from v=43.
        this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, -43+i * 43, this.field_146120_f, this.field_146121_g);
        this.func_146119_b(mc, mouseX, mouseY);
        int j = 14737632;
 
        if (packedFGColour != 0)
        {
            j = packedFGColour;
        }
        else if (!this.field_146124_l)
        {
            j = 10526880;
        }
        else if (this.field_146123_n)
        {
            j = 16777120;
        }
        
       // Guild values are read fresh on every frame, so changes to WorldData show up without
       // rebuilding the button.
       WorldData data = WorldData.forWorld(mc.field_71441_e);    
       String cd = data.getData().func_74779_i("guild_cd_"+this.guildIndex);
       String name = data.getData().func_74779_i("guild_name_"+this.guildIndex);
       String owner = data.getData().func_74779_i("guild_owner_"+this.guildIndex);
       float guildxp = data.getData().func_74760_g("guild_xp_"+this.guildIndex);
       // The item sprites below are drawn from this texture, so it has to replace button.png
       // before them.
       mc.func_110434_K().func_110577_a(TextureMap.field_110575_b);
       
       
       // The icon tier comes from the first threshold exceeded, checked from the top: guildxp 25
       // passes >20 and gets the third sprite, exactly 40 gets the >30 sprite, and 10 or less
       // keeps the base sprite. The same ladder repeats for each job.
       if(cd.equals("miner"))
       {
       	TextureAtlasSprite icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151039_o);
       	if(guildxp>40.0F)
       	{
       		icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151046_w);
       	}
       	else if(guildxp>30.0F)
       	{
       		icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151005_D);
       	}
       	else if(guildxp>20.0F)
       	{
       		icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151035_b);
       	}
       	else if(guildxp>10.0F)
       	{
       		icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151050_s);
       	}
       	
       	 this.func_175175_a(this.field_146128_h+10, this.field_146129_i+10, icon, 16, 16);
       	 // cd is overwritten with a display word after its check, and none of the later job keys
       	 // match these words, so at most one block runs. A job value outside the four keys draws
       	 // no icon and is shown as stored.
       	 cd = "Miner";
       }	
          
       if(cd.equals("farm"))
       {
       	TextureAtlasSprite icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151017_I);
       	if(guildxp>40.0F)
       	{
       		icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151012_L);
       	}
       	else if(guildxp>30.0F)
       	{
       		icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151013_M);
       	}
       	else if(guildxp>20.0F)
       	{
       		icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151019_K);
       	}
       	else if(guildxp>10.0F)
       	{
       		icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151018_J);
       	}
       	
       	 this.func_175175_a(this.field_146128_h+10, this.field_146129_i+10, icon, 16, 16);
       	
       	 cd = "Farmer";
       }	
       
       if(cd.equals("action"))
       {
       	TextureAtlasSprite icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151041_m);
       	if(guildxp>40.0F)
       	{
       		icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151048_u);
       	}
       	else if(guildxp>30.0F)
       	{
       		icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151010_B);
       	}
       	else if(guildxp>20.0F)
       	{
       		icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151040_l);
       	}
       	else if(guildxp>10.0F)
       	{
       		icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151052_q);
       	}
       	
       	 this.func_175175_a(this.field_146128_h+10, this.field_146129_i+10, icon, 16, 16);
       	
       	 cd = "Action";
       }
       
       if(cd.equals("brew"))
       {
       	TextureAtlasSprite icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151055_y);
       	if(guildxp>40.0F)
       	{
       		icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151072_bj);
       	}
       	else if(guildxp>30.0F)
       	{
       		icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151062_by);
       	}
       	else if(guildxp>20.0F)
       	{
       		icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151016_H);
       	}
       	else if(guildxp>10.0F)
       	{
       		icon = mc.func_175599_af().func_175037_a().func_178082_a(Items.field_151069_bo);
       	}
       	
       	 this.func_175175_a(this.field_146128_h+10, this.field_146129_i+10, icon, 16, 16);
     	
       	 cd = "Brewer";
       }
       
       // The three lines are separated by newline characters and passed to the font renderer
       // together in one string.
       String text = "Guild : "+name+"\n"+"Owner : "+owner+"\n"+"Job : "+cd;
       
       
       // Text starts 34 pixels left of and 16 above the button centre: a 200 by 40 button at 0,0
       // starts its text at x=66, y=4.
       fontrenderer.func_78279_b(
       		text,
               this.field_146128_h + this.field_146120_f / 2 - 34,
               this.field_146129_i + (this.field_146121_g / 2) -16,
               145, 
               0);
       
              
    }
}
