/*
 * Drives the game harness through scripted steps to check the banner raised by a comment on a
 * post, and the player faces drawn in it and in lists.
 */
package miterex;

import org.junit.Test;

/**
 * The sliding notice, and the faces drawn from stored skins.
 */
public class BannerTest extends GameTest
{
	/**
	 * Assertions append the banner's y to this prefix: "5" is where it rests, and "-" begins a
	 * negative y while it leaves the screen.
	 */
	private static final String BANNER = "rect miterex:textures/gui/report_message.png u=0 v=0 146x44 at 140,";

	@Test
	public void theBannerShowsTheSendersStoredFace() throws Exception
	{
		join("alice", "bob");
		post("bob", "Bob's post");
		String out = comment("alice", 1, "Nice post") + run("as bob", "wait 10", "screen", "screen");
		assertHas(out, "[bob] sound miterex:comment", BANNER, "rect minecraft:dynamic/\u00a79alice_1 ", "text \"\u00a79alice\"",
			"text \"Nice post\"");
		// Two screens with no second dynamic texture show that the face is made from the skin once
		// and then reused.
		assertLacks(out, "steve.png", "dynamic/\u00a79alice_2");
	}

	@Test
	public void withoutAStoredSkinTheBannerShowsTheDefaultFace() throws Exception
	{
		join("dave", "bob");
		post("bob", "Bob's post");
		comment("dave", 1, "Hello");
		// The default skin's face crop at u=32 v=32 is drawn 8 to the right of the banner's x of
		// 140.
		assertHas(run("as bob", "wait 10", "screen"), BANNER, "rect minecraft:textures/entity/steve.png u=32 v=32 32x32 at 148,");
	}

	@Test
	public void theBannerSlidesInHoldsItsTimeAndSlidesAway() throws Exception
	{
		join("alice", "bob");
		post("bob", "Bob's post");
		comment("alice", 1, "This comment is longer than twenty-eight letters");
		// The waits find the banner at rest after 200, still there at 1600, moving off at 1750 and
		// gone by 1950.
		String out = run("as bob", "wait 200", "screen");
		assertHas(out, BANNER + "5", "text \"This comment is longer than...\"");
		assertHas(run("wait 1400", "screen"), BANNER + "5");
		assertHas(run("wait 150", "screen"), BANNER + "-");
		assertLacks(run("wait 200", "screen"), BANNER);
	}

	@Test
	public void facesInListsAreStoredSkinsAndOpenTheProfile() throws Exception
	{
		join("alice", "bob");
		post("alice", "With a face");
		String out = run("as bob", "key B", "wait 3", "click #2", "screen", "screen");
		assertHas(out, "rect minecraft:dynamic/alice_1 ", "button #15 ButtonPost");
		assertLacks(out, "dynamic/alice_2");
		// Clicking the post row opens GuiComment, and button #5 there opens the author's profile.
		out = run("click #15", "wait 3", "click #5", "wait 3", "screen");
		assertHas(out, "screen GuiComment", "screen GuiSocial", "text \"alice\" at 15,11");
	}
}
