/*
 * Drives posts and comments through the GameTest helpers and checks the saved keys (post_N,
 * post_by_N, post_id_N, comment_...) along with the printed screens. #2 shows the timeline, and
 * its first row is #15, which matches comment's 14 + row for row 1.
 */
package miterex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Posts, their comments, and deleting a post.
 */
public class PostTest extends GameTest
{
	@Test
	public void aPostIsKeptAndShownToOthers() throws Exception
	{
		join("alice", "bob");
		post("alice", "Hello from alice");
		assertEquals("Hello from alice", saved("post_1"));
		assertEquals("alice", saved("post_by_1"));
		// On the timeline the author is drawn in color code §f and the text in §0.
		assertHas(run("as bob", "key B", "wait 3", "click #2", "screen"), "text \"\u00a7falice #1\"", "text \"\u00a70Hello from alice\"");
	}

	@Test
	public void anEmptyPostIsNotSent() throws Exception
	{
		join("alice");
		// The first Post click opens the form and the second submits it empty.
		String out = run("key B", "click Post", "click Post", "wait 3");
		assertEquals(null, saved("post_1"));
		// From the post screen on, the player is never sent back to GuiSocial.
		assertLacks(out.substring(out.indexOf("screen GuiPost")), "screen GuiSocial");
	}

	@Test
	public void theTimelineShowsTheNewestThreeAndPagesWithTheArrows() throws Exception
	{
		join("alice");
		for (int n = 1; n <= 5; n++)
		{
			post("alice", "p" + n);
		}
		String out = run("click #2", "wait 3", "screen");
		assertHas(out, "\u00a7falice #5", "\u00a7falice #3", "ButtonArrowRight");
		assertEquals(1, out.split("ButtonArrowRight").length - 1);
		assertLacks(out, "\u00a7falice #2", "ButtonArrowLeft");
		// Here #4 is the right arrow and #3 the left one.
		out = run("click #4", "wait", "click #4", "wait", "screen");
		assertHas(out, "\u00a7falice #3", "\u00a7falice #1", "ButtonArrowLeft");
		assertLacks(out, "\u00a7falice #4", "ButtonArrowRight");
		assertHas(run("click #3", "wait", "screen"), "\u00a7falice #4");
	}

	@Test
	public void onlyPostsLongerThan66AreCut() throws Exception
	{
		join("alice");
		String full = "This post has exactly sixty-six letters in it, no more and no less";
		post("alice", full);
		post("alice", full + "!");
		// The 66-letter post is shown whole; the 67-letter one shows its first 33 characters
		// followed by "...".
		assertHas(run("click #2", "screen"), "text \"\u00a70" + full + "\"", "text \"\u00a70This post has exactly sixty-six l...\"");
	}

	@Test
	public void theAuthorDeletesAPostAndTheTimelineMarksIt() throws Exception
	{
		join("alice", "bob");
		post("alice", "Soon gone");
		// Bob is not the author, so the post page has no Delete button for him.
		assertLacks(run("as bob", "key B", "wait 3", "click #2", "click #15", "wait 3", "screen"), "ButtonDelete");
		run("as alice", "key B", "wait 3", "click #2", "click #15", "wait 3", "click #2", "click Yes", "wait 4");
		assertEquals("-1", saved("post_id_1"));
		String out = run("click #2", "screen");
		// A deleted post keeps its row, drawn in §c, with a button id of -1.
		assertHas(out, "text \"\u00a7calice #1\"", "text \"\u00a7cThis Post is Deleted\"", "button #-1 ButtonPost");
	}

	@Test
	public void aCommentReachesTheAuthorAndTheOtherCommenters() throws Exception
	{
		join("alice", "bob", "carol");
		post("bob", "Bob's post");
		String out = comment("alice", 1, "First");
		assertHas(out, "[bob] sound miterex:comment");
		// The first comment sounds only for bob, the author.
		assertLacks(out, "[alice] sound", "[carol] sound");
		out = comment("carol", 1, "Second") + run("screen");
		assertHas(out, "[bob] sound miterex:comment", "[alice] sound miterex:comment", "text \"\u00a71#2 carol \u00a70Second\"");
		// The second comment sounds for bob and for alice, an earlier commenter, but not for
		// carol, who wrote it.
		assertLacks(out, "[carol] sound");
		assertEquals("carol", saved("comment_1_by_2"));
	}

	@Test
	public void aBlockOnEitherSideStopsComments() throws Exception
	{
		join("alice", "bob");
		post("bob", "Bob's post");
		profile("bob", "alice");
		run("click Block", "click Yes", "wait 4");
		String out = comment("alice", 1, "Let me in") + run("screen");
		assertHas(out, "text \"\u00a74Sorry you can't comment this post.\"");
		assertLacks(out, "GuiButton \"Comment\"", "[bob] sound");
		// Bob blocked alice, so she gets a §4 refusal with no Comment button, and nothing is
		// saved.
		assertEquals(null, saved("comment_1_1"));
	}

	@Test
	public void theCommentsShowThreeAPage() throws Exception
	{
		join("alice");
		post("alice", "Talk");
		comment("alice", 1, "c1");
		for (int n = 2; n <= 4; n++)
		{
			// The player stays on the post page after commenting, so the next comments only need
			// typing.
			run("type c" + n, "click Comment", "wait 2");
		}
		String out = run("wait 3", "screen");
		// The newest three, c4 down to c2, fill the first page; #4 turns to the page with c1.
		assertHas(out, "alice \u00a70c4\"", "alice \u00a70c2\"", "ButtonArrowRight");
		assertLacks(out, "alice \u00a70c1\"", "ButtonArrowLeft");
		out = run("click #4", "wait 3", "screen");
		assertHas(out, "alice \u00a70c1\"", "ButtonArrowLeft");
		assertLacks(out, "alice \u00a70c4\"");
	}
}
