/*
 * Tests the network messages directly, without a Game. register points Net.out at SENT, so every
 * send is recorded as an Object array, and calls Dispatcher.register once for the class. One test
 * checks who receives an updateTrackers send; the other round-trips every message class through
 * toBytes and fromBytes.
 */
package miterex;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import miterex.network.Dispatcher;
import miterex.network.common.PacketChatSound;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import standin.Net;

/**
 * The messages between the sides, run on the server's side in this class loader.
 */
public class PacketTest
{
	/**
	 * Only the first test reads this list, and it clears the list after the world is built.
	 */
	private static final List<Object[]> SENT = new ArrayList<>();

	@BeforeClass
	public static void register()
	{
		Net.out = SENT::add;
		Dispatcher.register();
	}

	@Test
	public void updateTrackersSendsToEveryPlayerThatSeesTheEntity()
	{
		WorldServer world = new WorldServer(new MinecraftServer(), null);
		for (String name : new String[] {"alice", "bob", "carol"})
		{
			world.field_73010_i.add(new EntityPlayerMP(world, name));
		}
		SENT.clear();
		Dispatcher.updateTrackers(world.field_73010_i.get(0), new PacketChatSound("player", "alice", "Hello"));
		// The sender, alice, is left out; each record holds the recipient at index 0 and the
		// payload bytes at index 3.
		assertEquals(2, SENT.size());
		assertEquals("bob", SENT.get(0)[0]);
		assertEquals("carol", SENT.get(1)[0]);
		PacketChatSound got = new PacketChatSound();
		got.fromBytes(Unpooled.wrappedBuffer((byte[]) SENT.get(1)[3]));
		assertEquals("Hello", got.message);
	}

	@Test
	public void everyMessageKeepsItsValuesBetweenTheSides() throws Exception
	{
		File folder = new File(PacketTest.class.getResource("/miterex/network/common").toURI());
		for (String file : folder.list())
		{
			// Each .class file name in the folder gives a class name.
			Class<?> type = Class.forName("miterex.network.common." + file.replace(".class", ""));
			IMessage sent = (IMessage) type.getConstructor().newInstance();
			int n = 1;
			for (Field f : type.getFields())
			{
				// The counter gives each field a distinct value; for example, an int field named
				// message at n 2 gets "message2".length() * 7 = 56.
				f.set(sent, value(f.getType(), f.getName() + n++));
			}
			ByteBuf buf = Unpooled.buffer();
			sent.toBytes(buf);
			IMessage got = (IMessage) type.getConstructor().newInstance();
			got.fromBytes(buf);
			for (Field f : type.getFields())
			{
				// Static fields and PacketUpdateSocial's key are not compared.
				if (Modifier.isStatic(f.getModifiers()) || file.equals("PacketUpdateSocial.class") && f.getName().equals("key"))
				{
					continue;
				}
				String what = type.getSimpleName() + "." + f.getName();
				if (f.getType() == BufferedImage.class)
				{
					// BufferedImage has no value equality, so only the one pixel that value() sets
					// is compared.
					assertEquals(what, ((BufferedImage) f.get(sent)).getRGB(1, 2), ((BufferedImage) f.get(got)).getRGB(1, 2));
				}
				else
				{
					assertEquals(what, f.get(sent), f.get(got));
				}
			}
		}
	}

	private static Object value(Class<?> type, String name)
	{
		if (type == int.class)
		{
			return name.length() * 7;
		}
		if (type == boolean.class)
		{
			return true;
		}
		if (type == NBTTagCompound.class)
		{
			NBTTagCompound tag = new NBTTagCompound();
			// The tag holds one string, one float and one byte-array entry, so each of these kinds
			// must survive the round trip.
			tag.func_74778_a("post_1", name);
			tag.func_74776_a("guild_xp_1", 1.5f);
			tag.func_74773_a("skin_alice", new byte[] {1, 2, 3});
			return tag;
		}
		if (type == BufferedImage.class)
		{
			BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB);
			image.setRGB(1, 2, 0xff336699);
			return image;
		}
		return name;
	}
}
