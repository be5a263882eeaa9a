package miterex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PostTest extends GameTest
{
	@Test
	public void aPostIsKeptAndShownToOthers() throws Exception
	{
		join("alice", "bob");
		run("as alice", "key B", "click Post", "type Hello from alice", "click Post", "wait 3");
		assertEquals("Hello from alice", saved("post_1"));
		assertEquals("alice", saved("post_by_1"));
		String bob = run("as bob", "key B", "wait 2", "click #2", "screen");
		assertTrue(bob, bob.contains("text \"\u00a7falice #1\""));
		assertTrue(bob, bob.contains("text \"\u00a70Hello from alice\""));
	}

	@Test
	public void anEmptyPostIsNotSent() throws Exception
	{
		join("alice");
		String out = run("key B", "click Post", "click Post", "wait 3");
		assertEquals(null, saved("post_1"));
		assertFalse(out, out.contains("screen GuiSocial\n[alice] screen GuiSocial"));
	}
}
