/*
 * Shows one chat conversation, chosen by Id from the world data, and lets the player send messages
 * unless either side has blocked the other. The conversation, the partner's name and both block
 * lists are read from WorldData keys built from Id and the player's name. func_73866_w_,
 * func_73863_a and func_73869_a each repeat the same block check. func_73876_c asks the server for
 * fresh social data on every update and shows page arrows based on pageOffset. Button actions
 * change pageOffset and then rebuild the screen.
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
import miterex.network.common.PacketSend;
import miterex.network.common.PacketUpdateSocial;

public class GuiSendMessage extends GuiScreen
{
	GuiTextField input;
	/**
	 * Slot number used to build the chat_player_ and chat_group_ keys for the current player.
	 */
	int Id;
	/**
	 * 0 shows the newest messages. Each step below 0 moves the shown window one message older.
	 */
	int pageOffset;
	GuiScreen parent;
	private int updateCount;
	
	public GuiSendMessage(int id, GuiScreen parent) {
        super();
        this.Id = id;
        this.pageOffset = 0;
        this.parent = parent;
        // Asks for current data before the first draw; func_73876_c keeps asking on each later
        // update.
        Dispatcher.sendToServer(new PacketUpdateSocial());
	}
	
	@Override
    public void func_73876_c()
    {
        super.func_73876_c();
        this.input.func_146178_a();
        this.input.func_146195_b(true);
        ++this.updateCount;
        int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;
        
        // Sends one request per update call for as long as the screen is open.
        Dispatcher.sendToServer(new PacketUpdateSocial());
        
        WorldData data = WorldData.forWorld(field_146297_k.field_71441_e);
        this.field_146292_n.remove(new ButtonArrowLeft(3, i - 31, j + 80, 20, 20, ""));
        this.field_146292_n.remove(new ButtonArrowRight(4, i + 201, j + 80, 20, 20, ""));
        // The left arrow, id 3, moves toward newer messages and appears only after the player has
        // scrolled back.
        if (this.pageOffset < 0) { this.field_146292_n.add(new ButtonArrowLeft(3, i - 31, j + 80, 20, 20, "")); }
        // The right arrow, id 4, shows while older messages remain. With 10 messages it shows at
        // pageOffset 0, -1 and -2 and hides at -3, where the window covers messages 7 down to 1.
        if (this.pageOffset > -data.getData().func_74762_e("chat_" + data.getData().func_74762_e("chat_group_" + this.Id + "_" + this.field_146297_k.field_71439_g.func_70005_c_()) + "_loop") + 7)
        this.field_146292_n.add(new ButtonArrowRight(4, i + 201, j + 80, 20, 20, ""));
	}

	@Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        // Clearing also drops any page arrows; the next func_73876_c call adds them back.
        this.field_146292_n.clear();
        int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;
        
        WorldData data = WorldData.forWorld(field_146297_k.field_71441_e);
        // The partner's name for this slot. It is also the key for the partner's block list and
        // the label drawn in func_73863_a.
        String name = data.getData().func_74779_i("chat_player_" + this.Id + "_" + this.field_146297_k.field_71439_g.func_70005_c_());
        List<String> block_list = new ArrayList<String>();
        // A block list is stored as a count under blocked_<name>_loop, with entries under
        // blocked_<name>_1 up to that count. A count of 0 gives an empty list.
        int block_loop = data.getData().func_74762_e("blocked_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_loop");
        for (int n = 1; n <= block_loop; ++n) {
        	block_list.add(data.getData().func_74779_i("blocked_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_" + n));
        }
        
        List<String> block_list2 = new ArrayList<String>();
        int block_loop2 = data.getData().func_74762_e("blocked_" + name + "_loop");
        for (int n = 1; n <= block_loop2; ++n) {
        	block_list2.add(data.getData().func_74779_i("blocked_" + name + "_" + n));
        }
        
        // The Send button is added only if the partner is not on this player's list and this
        // player is not on the partner's list.
        if (!block_list.contains(name) && !block_list2.contains(this.field_146297_k.field_71439_g.func_70005_c_())) {
        	this.field_146292_n.add(new GuiButton(0, i + 166, j + 159, 50, 20, "Send"));
        }
        
        this.field_146292_n.add(new ButtonClose(1, i + 203, j - 25, 13, 13, ""));
        
        // Created with zero size because func_73863_a draws its text itself. A new field is made
        // on every build, so unsent text is lost on a page change or resize.
        this.input = new GuiTextField(0, this.field_146289_q, 0, 0, 0, 0);
        this.input.func_146203_f(32);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();

        int xSize = 176;
        int ySize = 166;
        int i = (this.field_146294_l - xSize) / 2;
        int j = (this.field_146295_m - ySize) / 2;
        
        this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("miterex:textures/gui/chat.png"));
        func_73729_b(i - 35, j - 31, 0, 0, 256, 229);
        
        String t = "";
        // Same blink as in the cursor timer: the colour flips every 6 update calls.
        if (this.updateCount / 6 % 2 == 0)
        {
            t = t + "" + TextFormatting.BLACK + "_";
        }
        else
        {
        	t = t + "" + TextFormatting.DARK_GRAY + "_";
        }
        
        WorldData data = WorldData.forWorld(field_146297_k.field_71441_e);
        String name = data.getData().func_74779_i("chat_player_" + this.Id + "_" + this.field_146297_k.field_71439_g.func_70005_c_());
        List<String> block_list = new ArrayList<String>();
        int block_loop = data.getData().func_74762_e("blocked_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_loop");
        for (int n = 1; n <= block_loop; ++n) {
        	block_list.add(data.getData().func_74779_i("blocked_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_" + n));
        }
        
        List<String> block_list2 = new ArrayList<String>();
        int block_loop2 = data.getData().func_74762_e("blocked_" + name + "_loop");
        for (int n = 1; n <= block_loop2; ++n) {
        	block_list2.add(data.getData().func_74779_i("blocked_" + name + "_" + n));
        }
        
        // When either side is blocked, a notice takes the place of the input line, and
        // func_73869_a ignores keys.
        if (!block_list.contains(name) && !block_list2.contains(this.field_146297_k.field_71439_g.func_70005_c_())) {
        	this.field_146289_q.func_78279_b(this.input.func_146179_b() + t, i - 16, j + 163, 175, 0);
        } else {
        	this.field_146289_q.func_78279_b(TextFormatting.DARK_RED + "Sorry you can't contact this user.", i - 16, j + 168, 175, 0);
        }
         
        // Chat group number. Its messages live under chat_by<id>_<n> and chat_message<id>_<n>,
        // with n running from 1 to the value of chat_<id>_loop.
        int id = data.getData().func_74762_e("chat_group_" + this.Id + "_" + this.field_146297_k.field_71439_g.func_70005_c_());
        
        this.field_146289_q.func_78276_b("Chat With " + name, i - 16, j - 23, 0);
        // idm starts at the newest message shifted by pageOffset and counts down. At most 7 lines
        // are drawn, each 20 pixels above the last. With 10 messages and pageOffset 0, the rows
        // show message 10 at j + 120 up to message 4 at j + 0.
        int idm = data.getData().func_74762_e("chat_" + id + "_loop") + this.pageOffset;
        int size = data.getData().func_74762_e("chat_" + id + "_loop");
        if (size > 7) size = 7;
        int posy = 120;
        for (int n = 0; n < size; ++n) {
        	String by = data.getData().func_74779_i("chat_by" + id + "_" + idm);
        	String message = data.getData().func_74779_i("chat_message" + id + "_" + idm);
        	// The player's own messages go in the right column, with the font flag on only while
        	// they are drawn. The partner's messages go in the left column in colour -1.
        	if (by.equals(this.field_146297_k.field_71439_g.func_70005_c_())) {
        		this.field_146289_q.func_78275_b(true);
        		this.field_146289_q.func_78279_b(message, i + 95, j + posy, 97, 0);
        		this.field_146289_q.func_78275_b(false);
        	} else {
        		this.field_146289_q.func_78279_b(message, i - 5, j + posy, 97, -1);
        	}
			--idm;
			posy -= 20;
		}
        
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
	
	@Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        super.func_73869_a(typedChar, keyCode);
        WorldData data = WorldData.forWorld(field_146297_k.field_71441_e);
        String name = data.getData().func_74779_i("chat_player_" + this.Id + "_" + this.field_146297_k.field_71439_g.func_70005_c_());
        List<String> block_list = new ArrayList<String>();
        int block_loop = data.getData().func_74762_e("blocked_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_loop");
        for (int n = 1; n <= block_loop; ++n) {
        	block_list.add(data.getData().func_74779_i("blocked_" + this.field_146297_k.field_71439_g.func_70005_c_() + "_" + n));
        }
        
        List<String> block_list2 = new ArrayList<String>();
        int block_loop2 = data.getData().func_74762_e("blocked_" + name + "_loop");
        for (int n = 1; n <= block_loop2; ++n) {
        	block_list2.add(data.getData().func_74779_i("blocked_" + name + "_" + n));
        }
        
        // Only here does a key reach the field, so a blocked pair cannot type.
        if (!block_list.contains(name) && !block_list2.contains(this.field_146297_k.field_71439_g.func_70005_c_())) {
        	this.input.func_146201_a(typedChar, keyCode);
        }
    }
	
	@Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.input.func_146192_a(mouseX, mouseY, mouseButton);
    }
	
	@Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
        if (button.field_146127_k == 0) {
        	// An empty field sends nothing, but the screen is still rebuilt below.
        	if (!this.input.func_146179_b().isEmpty()) {
        	 	WorldData data = WorldData.forWorld(field_146297_k.field_71441_e);
        	 	int id = data.getData().func_74762_e("chat_group_" + this.Id + "_" + this.field_146297_k.field_71439_g.func_70005_c_());
        		// Sends the group number, the typed text and the partner's name, read from the
        		// same chat_player_ key that func_73866_w_ uses.
        		Dispatcher.sendToServer(new PacketSend(id, this.input.func_146179_b(), data.getData().func_74779_i("chat_player_" + this.Id + "_" + this.field_146297_k.field_71439_g.func_70005_c_())));
        		this.input.func_146180_a("");
        	}
        	// Rebuilding runs the block check again, so the Send button disappears if a block has
        	// appeared meanwhile.
        	this.func_73866_w_();
        }
        if (button.field_146127_k == 1) {
        	this.field_146297_k.func_147108_a(parent);
        }
        if (button.field_146127_k == 3) {
        	// One step newer. The next func_73876_c call decides which arrows to show at the new
        	// offset.
        	this.pageOffset++;
        	this.func_73866_w_();
        }
        if (button.field_146127_k == 4) {
        	this.pageOffset--;
        	this.func_73866_w_();
        }
    }

    public boolean func_73868_f()
    {
        return false;
    }
}
