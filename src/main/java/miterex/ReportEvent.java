/*
 * Draws a notification banner on the client HUD that slides down from above the screen, stays,
 * then slides back up. Constructing a ReportEvent with arguments stores the banner's type, sender
 * name, message and item in static fields and raises inbox. The no-argument instance registered by
 * ClientProxy moves its own slide offset on tick events and draws the banner at that offset on
 * overlay render events.
 */
package miterex;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ReportEvent {
    static boolean inbox = false;
    static int readtime = 0;
    /**
     * These counters and the offset belong to each instance, and only the registered instance's
     * handlers touch them; the notification fields above are static and shared.
     */
    int opentime = 0;
    int closetime = 0;
    /**
     * The value -44 matches the banner's 44-pixel height, so the banner sits just above the screen
     * and the renderer skips drawing.
     */
    int slide = -44;

    static String name = "";
    static String message = "";
    static Item item;
    static String type;
    /** Each sender's face texture, by the name the banner shows. */
    static final Map<String, ResourceLocation> faces = new HashMap<String, ResourceLocation>();

    
    public ReportEvent(){
    
    }
    
    public ReportEvent(String type,String name,String message)
    {
    	ReportEvent.name = name;
    	ReportEvent.message = message;
    	ReportEvent.type = type;
    	ReportEvent.readtime = 0;
    	ReportEvent.inbox = true;
    	
    }
    
    public ReportEvent(String type,Item item,String name,String message)
    {
    	ReportEvent.name = name;
    	ReportEvent.message = message;
    	ReportEvent.type = type;
    	ReportEvent.item = item;
    	ReportEvent.readtime = 0;
    	ReportEvent.inbox = true;
    	
    }
    

    //Render the message
    @SubscribeEvent
    public void onSlideMessage(RenderGameOverlayEvent event)
    {
        int xPos = event.getResolution().func_78326_a() / 2;
        // Draws only on the non-cancelable form of the EXPERIENCE overlay event, and only while
        // the banner is at least partly visible.
        if (!event.isCancelable() && event.getType() == RenderGameOverlayEvent.ElementType.EXPERIENCE && slide > -44) {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("miterex:textures/gui/report_message.png"));

            // The 146-pixel-wide banner is centred by taking its half-width of 73 off the screen's
            // middle x.
            Minecraft.func_71410_x().field_71456_v.func_73729_b(xPos-73, slide, 0, 0, 146, 44);

            // "player" draws the sender's stored skin face, looked up by the name without its
            // colour codes, falling back to the default skin;
            // "guild" draws the item's icon.
            if(type == "player")
            {
                WorldData data = WorldData.forWorld(Minecraft.func_71410_x().field_71441_e);
            	GeneratePicture gen = new GeneratePicture();
            	// The face texture is made once a sender's skin is stored and bound again on later frames.
            	BufferedImage image = faces.containsKey(name) ? null : gen.ByteToImage(data.getData().func_74770_j("skin_" + TextFormatting.func_110646_a(name)));
            	if(image != null)
            	{
                	faces.put(name, Minecraft.func_71410_x().func_110434_K().func_110578_a(name, new DynamicTexture(image)));
            	}
            	if(faces.containsKey(name))
            	{
                	ResourceLocation res = faces.get(name);
                	Minecraft.func_71410_x().func_110434_K().func_110577_a(res);
                	Minecraft.func_71410_x().field_71456_v.func_73729_b(xPos-65, slide + 5, 32, 32, 32, 32);
            	}
            	else
            	{
            		ResourceLocation res = new ResourceLocation("minecraft:textures/entity/steve.png");
                	Minecraft.func_71410_x().func_110434_K().func_110577_a(res);
                	Minecraft.func_71410_x().field_71456_v.func_73729_b(xPos-65, slide + 5, 32, 32, 32, 32);
            	}
            	            	            	
            }
            else if(type == "guild")
            {
            	Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
            	TextureAtlasSprite icon = Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178082_a(item);

            	Minecraft.func_71410_x().field_71456_v.func_175175_a(xPos - 55, slide + 15, icon, 16, 16);
            }

            // Shortens the stored message in place. A 40-character message becomes its first 27
            // characters plus "...", 30 characters in all, and later frames cut that to the same
            // text.
            if(message.length() > 28)
            {
                message = message.substring(0, 27) + "...";
            }


            // The name and the wrapped message start 50 pixels into the banner, to the right of
            // the face or icon; the message wraps at 85 pixels.
            Minecraft.func_71410_x().field_71466_p.func_78276_b(name, xPos-73+50, slide + 8, 0);
            Minecraft.func_71410_x().field_71466_p.func_78279_b(message, xPos-73+50, slide + 18, 85, 0);

        }
    }

    //Update slide
    @SubscribeEvent
    public void onUpdateSlide(TickEvent event)
    {
    	// Each counter cycles 1, 2, 3, 0, so the slide moves one pixel on every fourth tick event
    	// received.
    	if (this.inbox)
		 {
			 if(opentime <= 2)
	         {
	        	 opentime++;
	         }
	         else
	         {
	        	 opentime = 0;
	         }

			 // Opening stops at 5. From -44 that is 49 moves, or about 196 tick events.
			 if (opentime == 2 && slide < 5) {
	                slide++;
	            }
	     }
	     else
	     {
	    	 if(closetime <= 2)
	         {
	         	 closetime++;
	         }
	         else
	         {
	         	 closetime = 0;
	         }

	    	 if(closetime == 2 && slide > -44)
	         {
	             slide--;
	         }
	     }

    	// Once fully open, the banner holds for 1500 tick events; clearing inbox then starts the
    	// slide back. A new notification resets readtime, so the banner stays open longer.
    	if (slide == 5)
    	{
    		if (readtime < 1500) {
    			readtime++;
    		} else {
    			inbox = false;
    			readtime = 0;
    		}
    	}
    }
}
