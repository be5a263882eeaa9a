/*
 * Checks start-up and joining: what each side registers, the values saved on join, how a join ends
 * when the network lookups never answer, the keys that open each tab, and that a world outlives a
 * new Game on the same folder.
 */
package miterex;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;

import standin.Game;

/**
 * Loading the mod on each side, joining, opening the social screen, and keeping the world.
 */
public class LoadTest extends GameTest
{
	@Test
	public void eachSideLoadsTheModAsForgeDoes() throws Exception
	{
		String out = game.output() + run("join alice");
		// The server registers no key bindings and two event handlers, while the client registers
		// four; both register the same channel and sounds.
		assertHas(out, "[server] channel miterex with 30 messages",
			"[server] sounds registered: miterex:chat, miterex:comment, miterex:addfriend, miterex:lover",
			"[server] event handlers: RegistrationHandler, EventServer",
			"[alice] channel miterex with 30 messages",
			"[alice] key bindings: key.socialface B (key.categories.social), key.profile P (key.categories.social), key.chat ENTER (key.categories.social)",
			"[alice] sounds registered: miterex:chat, miterex:comment, miterex:addfriend, miterex:lover",
			"[alice] event handlers: RegistrationHandler, ReportEvent, EventClient, EventServer");
	}

	@Test
	public void joiningStoresSkinAndCountryAndSendsTheData() throws Exception
	{
		join("alice");
		assertEquals("true", saved("isOnline"));
		assertEquals("FR", saved("alice_region"));
		// A skin is saved only when a skin file exists for alice.
		assertEquals(new File("stubs/skins/alice.png").exists(), saved("skin_alice").startsWith("bytes["));
		String out = run("key P", "wait 3", "screen");
		assertHas(out, "text \"France\"", "rect minecraft:dynamic/alice_");
	}

	@Test(timeout = 60000)
	public void aJoinEndsWhenTheSkinAndAddressServicesDoNotAnswer() throws Exception
	{
		// The socket is bound but never accepted or answered, so requests to it hang; the test's
		// 60-second timeout catches a join that waits forever.
		try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")))
		{
			String address = "http://127.0.0.1:" + silent.getLocalPort() + "/";
			System.setProperty("miterex.skins", address + "skin/");
			System.setProperty("miterex.ipcheck", address);
			join("alice");
		}
		assertEquals(null, saved("skin_alice"));
		assertEquals("None", saved("alice_region"));
		// With neither skin nor region, the social screen still opens.
		assertHas(run("key B", "screen"), "GuiButton \"Post\"");
	}

	@Test
	public void aPlayerWithoutASkinIsDrawnWithTheDefaultOne() throws Exception
	{
		join("dave");
		assertEquals(null, saved("skin_dave"));
		assertHas(run("key P", "wait 3", "screen"), "rect minecraft:textures/entity/steve.png u=32 v=32 32x32 at 15,21");
	}

	@Test
	public void theCountryIsNoneWhenTheLookupFails() throws Exception
	{
		// Without APPDATA the path begins with "null", and the delete does nothing.
		new File(System.getenv("APPDATA") + "\\.minecraft\\Region.dat").delete();
		join("alice");
		assertEquals("None", saved("alice_region"));
	}

	@Test
	public void eachKeyOpensItsTab() throws Exception
	{
		join("alice");
		// Each tab is a different strip of social_tab.png, at v 31, 0 and 62.
		assertHas(run("key B", "screen"), "social_tab.png u=0 v=31", "GuiButton \"Post\"");
		assertHas(run("key ESCAPE", "key P", "screen"), "social_tab.png u=0 v=0", "GuiButton \"Fine Player\"");
		assertHas(run("key ESCAPE", "key ENTER", "screen"), "social_tab.png u=0 v=62", "GuiButton \"Message\"");
	}

	@Test
	public void beforeTheWorldIsOnlineTheKeyGivesAChatLine() throws Exception
	{
		// With no wait after the join, the key is pressed before the world is online.
		String out = run("join alice", "key B");
		assertHas(out, "[alice] chat: You are not connecting on server or this server no install this mod.");
		assertLacks(out, "screen GuiSocial");
	}

	@Test
	public void theWorldIsKeptAfterARestart() throws Exception
	{
		join("alice");
		run("key B", "click Post", "type Kept", "click Post", "wait 3", "quit");
		game = new Game(world, "FR", false);
		join("bob");
		assertEquals("Kept", saved("post_1"));
		assertHas(run("key B", "wait 2", "click #2", "screen"), "text \"\u00a70Kept\"");
	}
}
