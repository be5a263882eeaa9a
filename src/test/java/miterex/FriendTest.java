/*
 * Drives the friend, block, relationship and profile flows through scripted client steps. It
 * checks what each profile screen offers and the WorldData keys the server writes.
 */
package miterex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import standin.Game;

/**
 * Finding players, friends, blocking, relationships and the profile.
 */
public class FriendTest extends GameTest
{
	/**
	 * One player sends a request, and the other accepts and confirms; afterwards each is in the
	 * other's list.
	 */
	private void befriend(String from, String to) throws Exception
	{
		profile(from, to);
		run("click Add Friend", "wait 3");
		profile(to, from);
		run("click Accept Friend", "click Yes", "wait 4");
	}

	/**
	 * Opens the player's own profile editor and picks one option in one row, such as Female in row
	 * #2.
	 */
	private void edit(String player, String row, String choice) throws Exception
	{
		run("as " + player, "key ESCAPE", "key P", "wait 3", "click .  .  .", "click Edit Profile", "click " + row, "click " + choice,
			"wait 3");
	}

	@Test
	public void aNameInTheWorldOrMetBeforeOpensItsProfile() throws Exception
	{
		join("alice", "bob");
		post("alice", "Remember me");
		assertHas(profile("bob", "alice"), "text \"alice\" at 15,11", "GuiButton \"Add Friend\"");
		run("quit");
		// A fresh Game on the same world, so only what WorldData kept lets bob open alice's
		// profile after she has gone.
		game = new Game(world, "FR", false);
		join("bob");
		assertHas(profile("bob", "alice"), "text \"alice\" at 15,11");
		String out = profile("bob", "nobody");
		// An unknown name leaves the finder open: no GuiSocial follows the last GuiFindFriend in
		// the output.
		assertLacks(out.substring(out.lastIndexOf("screen GuiFindFriend")), "screen GuiSocial");
	}

	@Test
	public void aFriendRequestIsAcceptedListedAndRemoved() throws Exception
	{
		join("alice", "bob");
		profile("alice", "bob");
		String out = run("click Add Friend", "wait 4");
		assertHas(out, "[bob] sound miterex:addfriend");
		// A pending request sits in the receiver's numbered list under friend_accoet_bob_<n>,
		// spelled as the server writes it.
		assertEquals("alice", saved("friend_accoet_bob_1"));
		assertHas(run("click .  .  .", "screen"), "GuiButton \"Cancel Friend\"");
		assertHas(profile("bob", "alice"), "GuiButton \"Accept Friend\"");
		run("click Accept Friend", "click Yes", "wait 4");
		// Accepting empties bob's pending count and puts each name in slot 1 of the other's friend
		// list.
		assertEquals("0", saved("friend_accept_bob_loop"));
		assertEquals("alice", saved("friend_bob_1"));
		assertEquals("bob", saved("friend_alice_1"));
		assertHas(run("key ESCAPE", "key P", "wait 3", "click #2", "screen"), "button #15 ButtonPost \"alice\"");
		assertHas(profile("alice", "bob"), "GuiButton \"Remove Friend\"", "GuiButton \"Message\"");
		run("click Remove Friend", "click Yes", "wait 4");
		// Removing the friend resets both friend counters, so the profile offers Add Friend again.
		assertEquals("0", saved("friend_alice_loop"));
		assertEquals("0", saved("friend_bob_loop"));
		assertHas(profile("alice", "bob"), "GuiButton \"Add Friend\"");
	}

	@Test
	public void cancellingOrDecliningRebuildsTheRequestList() throws Exception
	{
		join("alice", "bob", "carol");
		profile("carol", "bob");
		run("click Add Friend", "wait 3");
		profile("alice", "bob");
		run("click Add Friend", "wait 3");
		profile("bob", "alice");
		run("click Accept Friend");
		// Alice cancels while bob's confirm dialog is still open; his Yes then finds the list
		// rebuilt, with carol alone in slot 1.
		run("as alice", "click .  .  .", "click Cancel Friend", "wait 4", "as bob", "click Yes", "wait 4");
		assertEquals("1", saved("friend_accept_bob_loop"));
		assertEquals("carol", saved("friend_accoet_bob_1"));
		profile("bob", "carol");
		// Declining with No removes the last pending request and adds no friend.
		run("click Accept Friend", "click No", "wait 4");
		assertEquals("0", saved("friend_accept_bob_loop"));
		assertEquals(null, saved("friend_bob_1"));
	}

	@Test
	public void theFriendListShowsThreeAPage() throws Exception
	{
		join("alice", "b1", "b2", "b3", "b4");
		for (int n = 1; n <= 4; n++)
		{
			befriend("b" + n, "alice");
		}
		String out = run("as alice", "key ESCAPE", "key P", "wait 3", "click #2", "wait", "screen");
		// With four friends shown three to a page, newest first, the first page holds b4 to b2; #4
		// then shifts one older, to b3 through b1.
		assertHas(out, "ButtonPost \"b4\"", "ButtonPost \"b2\"", "ButtonArrowRight");
		assertLacks(out, "ButtonPost \"b1\"");
		out = run("click #4", "wait", "screen");
		assertHas(out, "ButtonPost \"b3\"", "ButtonPost \"b1\"", "ButtonArrowLeft");
		assertLacks(out, "ButtonPost \"b4\"", "ButtonArrowRight");
		// Button #15 is the first row on the page, so it opens b3's profile.
		assertHas(run("click #15", "wait 3", "screen"), "text \"b3\" at 15,11");
	}

	@Test
	public void blockingEndsFriendshipAndRelationshipAndCanBeUndone() throws Exception
	{
		join("alice", "bob");
		befriend("alice", "bob");
		edit("alice", "#2", "Female");
		edit("bob", "#2", "Male");
		profile("alice", "bob");
		run("click Wish Love", "wait 3");
		profile("bob", "alice");
		run("click Accept Love", "click Yes", "wait 4");
		assertEquals("alice", saved("bob_lover"));
		profile("bob", "alice");
		// A single block ends both the friendship and the relationship, and stores alice in bob's
		// blocked list.
		run("click Block", "click Yes", "wait 4");
		assertEquals("alice", saved("blocked_bob_1"));
		assertEquals("0", saved("friend_alice_loop"));
		assertEquals("", saved("alice_lover"));
		// The blocked player still sees Block, but neither Message nor Add Friend.
		assertHas(profile("alice", "bob"), "GuiButton \"Block\"");
		assertLacks(run("screen"), "GuiButton \"Message\"", "GuiButton \"Add Friend\"");
		assertHas(profile("bob", "alice"), "GuiButton \"UnBlock\"");
		run("click UnBlock", "click Yes", "wait 4");
		assertEquals("0", saved("blocked_bob_loop"));
		assertHas(profile("bob", "alice"), "GuiButton \"Add Friend\"");
	}

	@Test
	public void aRelationshipIsWishedCancelledAcceptedAndEnded() throws Exception
	{
		join("alice", "bob", "carol");
		befriend("alice", "bob");
		// Wish Love is missing before the genders are set, and appears once Female and Male are
		// chosen.
		assertLacks(profile("alice", "bob"), "Wish Love");
		edit("alice", "#2", "Female");
		edit("bob", "#2", "Male");
		assertHas(profile("alice", "bob"), "GuiButton \"Wish Love\"");
		run("click Wish Love", "wait 4");
		assertEquals("bob", saved("alice_lover_accept"));
		profile("bob", "alice");
		run("click Accept Love");
		assertHas(profile("alice", "bob"), "GuiButton \"Cancel Love\"");
		// Alice cancels while bob's confirm dialog is open; his Yes then stores no lover and
		// blanks his pending entry.
		run("click Cancel Love", "wait 4", "as bob", "click Yes", "wait 4");
		assertEquals("", saved("bob_lover_accept"));
		assertEquals(null, saved("bob_lover"));
		profile("bob", "alice");
		String out = run("click Wish Love", "wait 4") + profile("alice", "bob");
		assertHas(out, "[alice] sound miterex:lover", "GuiButton \"Accept Love\"");
		run("click Accept Love", "click Yes", "wait 4");
		befriend("carol", "bob");
		edit("carol", "#2", "Female");
		assertHas(profile("carol", "bob"), "GuiButton \"Block\"");
		// Once the relationship is accepted, the profile offers Divorce and draws the partner's
		// name at 25,136.
		assertHas(profile("bob", "alice"), "GuiButton \"Divorce\"", "text \"bob\" at 25,136");
		run("click Divorce", "click Yes", "wait 4");
		assertEquals("", saved("alice_lover"));
		assertEquals("", saved("bob_lover"));
	}

	@Test
	public void theProfileShowsGenderRoleCountryAndGuild() throws Exception
	{
		join("alice", "bob");
		edit("alice", "#2", "Female");
		edit("alice", "#3", "Red Stone");
		// Choices are saved in lowercase with underscores for spaces, and shown with a colour code
		// and capitals.
		assertEquals("female", saved("alice_gender"));
		assertEquals("red_stone", saved("alice_role"));
		String out = profile("bob", "alice");
		// "None" at 40,201 is the guild row for a player who belongs to no guild.
		assertHas(out, "text \"\u00a7dFemale\"", "text \"\u00a7cRed Stone\"", "text \"Single\"", "text \"France\"",
			"from_region.png u=159 v=55 17x11", "text \"None\" at 40,201");
	}
}
