/*
 * Drives the guild screens end to end through typed commands on the Game from GameTest, and checks
 * both the printed screens and the values the mod saves under keys such as guild_name_N,
 * PLAYER_guild, guild_size_N and guild_accept_loop_N. Every test joins its players first and then
 * chains the private helpers. guilds opens the profile's guild row; create and find call it first,
 * and member calls find and then guilds, so each helper starts from the same screen. Buttons are
 * clicked by label or by number (#N), so the expected numbers follow the screen layout. Saved
 * values are read only after the waits that let the server apply an action.
 */
package miterex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import standin.Game;

/**
 * Guilds: the list, creating and finding one, membership, guild chat and experience.
 */
public class GuildTest extends GameTest
{
	/** Through the profile's guild row: the guild list, or the player's own guild page. */
	private String guilds(String player) throws Exception
	{
		// The "as" step sets the acting player, and the helpers that follow issue plain run calls
		// that act as whoever was set last, so this call must come first.
		return run("as " + player, "key ESCAPE", "key P", "wait 3", "click .  .  .", "click Edit Profile", "click #4", "wait 3", "screen");
	}

	/** icon: 1 miner, 2 farm, 3 action, 4 brew. */
	private String create(String player, String name, int icon) throws Exception
	{
		guilds(player);
		// The icon is chosen through #2 and then #icon before the name is typed; the final screen
		// dump after four ticks is what the caller asserts on.
		return run("click Create Guild", "click #2", "click #" + icon, "wait", "type " + name, "click Create Guild", "wait 4", "screen");
	}

	private String find(String player, String number) throws Exception
	{
		guilds(player);
		// The number is typed exactly as given; as findingTakesDigitsOnly shows, the screen keeps
		// only the digits, so "x1y" finds guild 1.
		return run("click Find Guild", "type " + number, "click Find", "wait 3", "screen");
	}

	private void member(String player, String owner) throws Exception
	{
		// A membership takes both sides: the player requests from guild 1's page with #5, then the
		// owner opens the request list with #5 on their own page, picks the first request (#7) and
		// confirms with Yes.
		find(player, "1");
		run("click #5", "wait 3");
		guilds(owner);
		run("click #5", "wait 3", "click #7", "click Yes", "wait 4");
	}

	@Test
	public void aGuildIsCreatedAndShownOnItsPage() throws Exception
	{
		join("alice", "bob");
		String out = create("alice", "Diggers", 1);
		assertEquals("Diggers", saved("guild_name_1"));
		assertEquals("1", saved("alice_guild"));
		// The dump from create is joined to the later one, so the name, the text position and the
		// icon button may appear in either.
		assertHas(out + run("click #2", "screen"), "screen GuiSelectIcon", "text \"Diggers\" at 40,201", "button #14 ButtonIcon");
		out = find("bob", "1");
		// Bob sees guild 1 with a Join button at #5; on a member's or the owner's own page that
		// slot holds other buttons.
		assertHas(out, "text \"Guild ID : 1\"", "text \"Guild Name : Diggers\"", "text \"Owner : alice\"", "text \"Job : Miner\"",
			"text \"Population : 1\"", "icon wooden_pickaxe", "ButtonPost \"alice\"", "button #5 ButtonJoin");
	}

	@Test
	public void creatingRefusesAMissingNameAMissingIconAndATakenName() throws Exception
	{
		join("alice", "bob");
		guilds("alice");
		// The first Create Guild opens the form and the second submits it empty, so the missing
		// name is reported before the icon is checked.
		assertHas(run("click Create Guild", "click Create Guild", "screen"), "text \"Name is missing.\"");
		assertHas(run("wait", "type Diggers", "click Create Guild", "screen"), "text \"Icon is missing.\"");
		create("alice", "Diggers", 1);
		// A taken name is refused, and nothing is saved under the next number, 2.
		assertHas(create("bob", "Diggers", 2), "text \"Same name.\"");
		assertEquals(null, saved("guild_name_2"));
	}

	@Test
	public void findingTakesDigitsOnlyAndIgnoresUnknownNumbers() throws Exception
	{
		join("alice", "bob");
		create("alice", "Diggers", 1);
		String out = find("bob", "x1y");
		assertHas(out, "screen GuiGuild", "Guild Name : Diggers");
		out = find("bob", "7");
		// The search starts at the last GuiFindGuild screen so that the page from the earlier
		// search is not counted; number 7 must open no guild page.
		assertLacks(out.substring(out.lastIndexOf("screen GuiFindGuild")), "screen GuiGuild");
	}

	@Test
	public void theGuildListShowsThreeAPage() throws Exception
	{
		join("a1", "a2", "a3", "a4", "bob");
		for (int n = 1; n <= 4; n++)
		{
			create("a" + n, "G" + n, n);
		}
		String out = guilds("bob");
		// With four guilds at three to a page, the first page lists the newest, G4 down to G2,
		// with only a right arrow; at no experience the action guild shows a stick and the farm
		// guild a wooden hoe.
		assertHas(out, "Guild : G4", "Guild : G2", "ButtonArrowRight", "icon stick", "icon wooden_hoe");
		assertLacks(out, "Guild : G1");
		out = run("click #4", "wait", "screen");
		assertHas(out, "Guild : G1", "Job : Miner", "ButtonArrowLeft");
		assertLacks(out, "Guild : G4", "ButtonArrowRight");
		// #10 opens the only guild on the second page, G1.
		assertHas(run("click #10", "wait 3", "screen"), "Owner : a1");
	}

	@Test
	public void aRequestIsTakenBackOrAcceptedAndTheOwnerKicks() throws Exception
	{
		join("alice", "bob", "carol");
		create("alice", "Diggers", 1);
		find("carol", "1");
		assertHas(run("click #5", "wait 3"), "[carol] chat: Send requests to Guild.");
		find("bob", "1");
		run("click #5", "wait 3");
		guilds("alice");
		// Alice opens the request list and then a confirmation that she answers only after carol
		// has withdrawn.
		run("click #5", "wait 3", "click #8");
		find("carol", "1");
		assertHas(run("click #5", "wait 3"), "[carol] chat: Cancel the request to join the guild.");
		// Carol's withdrawal leaves one request, with bob moved into slot 1.
		assertEquals("1", saved("guild_accept_loop_1"));
		assertEquals("bob", saved("guild_accept_1_1"));
		run("as alice", "click Yes", "wait 4");
		// The late Yes must not make carol a member.
		assertEquals(null, saved("carol_guild"));
		guilds("alice");
		assertHas(run("click #5", "wait 3", "screen"), "screen GuiAcceptListGuild", "button #7 ButtonPost \"bob\"");
		run("click #7", "click Yes", "wait 4");
		assertEquals("1", saved("bob_guild"));
		assertEquals("2", saved("guild_size_1"));
		// Accepting bob raises the size to 2 and empties the request count.
		assertEquals("0", saved("guild_accept_loop_1"));
		assertHas(guilds("bob"), "Population : 2", "button #5 ButtonLeave", "button #7 ButtonChatGuild");
		assertHas(guilds("alice"), "button #8 ButtonPost \"bob\"");
		run("click #8", "click Kick", "wait 4");
		assertEquals("0", saved("bob_guild"));
		assertEquals("1", saved("guild_size_1"));
		// After the kick, alice remains alone in slot 1.
		assertEquals("alice", saved("guild_player_1_1"));
	}

	@Test
	public void theRequestListKeepsAPageWhenItShrinks() throws Exception
	{
		join("alice", "r1", "r2", "r3", "r4", "r5");
		create("alice", "Diggers", 1);
		for (int n = 1; n <= 5; n++)
		{
			find("r" + n, "1");
			run("click #5", "wait 3");
		}
		guilds("alice");
		// With five requests, #4 turns to the second page; two No answers on its first row (#7)
		// leave three requests.
		run("click #5", "wait 3", "click #4", "click #7", "click No", "wait 3", "click #7", "click No", "wait 3");
		assertEquals("3", saved("guild_accept_loop_1"));
		assertHas(run("screen"), "button #10 ButtonPost \"r1\"");
	}

	@Test
	public void theOwnersPageAndKickKeepUpWithMembersWhoLeave() throws Exception
	{
		join("alice", "b1", "b2", "b3");
		create("alice", "Diggers", 1);
		member("b1", "alice");
		member("b2", "alice");
		member("b3", "alice");
		guilds("alice");
		run("click #4", "wait");
		guilds("b3");
		run("click #5", "click Leave", "wait 4");
		// Alice's page was opened before b3 left; clicking #8 and cancelling redraws the page with
		// the current members.
		String out = run("as alice", "click #8", "wait 3", "click Cancel", "wait", "screen");
		assertHas(out, "button #8 ButtonPost \"b2\"", "button #10 ButtonPost \"alice\"");
		guilds("b2");
		run("click #5", "click Leave", "wait 4");
		create("b2", "Brewers", 4);
		run("as alice", "click #8", "click Kick", "wait 4");
		// Alice clicks a kick that is stale, because b2 has left and now owns guild 2, so b2's
		// guild must stay 2.
		assertEquals("2", saved("b2_guild"));
	}

	@Test
	public void aMemberLeavesAndTheOwnerDeletesTheGuild() throws Exception
	{
		join("alice", "bob", "carol");
		create("alice", "Diggers", 1);
		member("bob", "alice");
		member("carol", "alice");
		guilds("bob");
		run("click #5", "click Leave", "wait 4");
		assertEquals("0", saved("bob_guild"));
		// With slots alice, bob and carol, bob's leaving moves carol from slot 3 to slot 2.
		assertEquals("carol", saved("guild_player_1_2"));
		find("bob", "1");
		run("click #5", "wait 3");
		guilds("alice");
		run("click #6", "click Yes", "wait 4");
		assertEquals("0", saved("guild_id_1"));
		assertEquals("0", saved("alice_guild"));
		assertEquals("0", saved("carol_guild"));
		// Deleting the guild with #6 resets every member's key and drops bob's pending request.
		assertEquals("0", saved("guild_accept_loop_1"));
		assertLacks(guilds("bob"), "Guild : Diggers");
		create("carol", "Farmers", 2);
		String out = find("bob", "2");
		// Carol's new guild gets number 2, not 1; only the last GuiGuild drawing is checked.
		assertHas(out.substring(out.lastIndexOf("drawing GuiGuild")), "Guild Name : Farmers", "button #5 ButtonJoin");
	}

	@Test
	public void membersChatAndTheOthersGetTheGuildBanner() throws Exception
	{
		join("alice", "bob", "carol");
		create("alice", "Diggers", 1);
		member("bob", "alice");
		guilds("bob");
		String out = run("click #7", "wait 2", "type Dig deeper", "click Send", "wait 4", "screen");
		assertEquals("Dig deeper", saved("chat_guild_1_1"));
		// Alice, a member, hears the chat sound; carol, who is not a member, and bob, the sender,
		// do not.
		assertHas(out, "text \"Chat With Diggers\"", "text \"\u00a79bob\"", "[alice] sound miterex:chat");
		assertLacks(out, "[carol] sound", "[bob] sound");
		// After ten ticks alice sees a banner with the miner icon at x 158 and bob's name in
		// another color code.
		assertHas(run("as alice", "wait 10", "screen"), "icon wooden_pickaxe 16x16 at 158,", "text \"\u00a7dbob\"",
			"text \"Dig deeper\"");
		for (int n = 2; n <= 6; n++)
		{
			run("as bob", "type m" + n, "click Send", "wait 2");
		}
		// Six messages give exactly one right arrow on the chat page.
		assertEquals(1, run("wait 3", "screen").split("ButtonArrowRight").length - 1);
		guilds("alice");
		run("click #8", "click Kick", "wait 4", "as bob", "type Kicked", "click Send", "wait 4");
		// Once bob is kicked, his next message is not stored as the seventh.
		assertEquals(null, saved("chat_guild_1_7"));
	}

	@Test
	public void eachKindGainsOnlyFromItsOwnWorkAndKeepsItAfterARestart() throws Exception
	{
		join("m", "f", "a", "b", "victim");
		create("m", "Miners", 1);
		create("f", "Farmers", 2);
		create("a", "Fighters", 3);
		create("b", "Brewers", 4);
		run("wait 900");
		// Only a guild's own kind of work counts: m's ore, f's wheat and flowers, a's kills, b's
		// brewing; work by any other member or by victim, who has no guild, adds nothing.
		run("as m", "break coal_ore", "break diamond_ore", "break wheat", "brew", "kill zombie");
		run("as f", "break wheat", "break yellow_flower", "break red_flower", "break coal_ore");
		run("as a", "kill zombie", "kill cow", "kill victim", "break coal_ore", "brew");
		run("as b", "brew", "brew", "kill zombie", "break wheat");
		run("as victim", "brew", "break coal_ore", "quit");
		// The new Game reuses the same world folder, so these values must come back from disk.
		game = new Game(world, "FR", false);
		join("m");
		assertEquals(0.5f, Float.parseFloat(saved("guild_xp_1")), 1e-5f);
		assertEquals(0.12f, Float.parseFloat(saved("guild_xp_2")), 1e-5f);
		assertEquals(6.01f, Float.parseFloat(saved("guild_xp_3")), 1e-5f);
		assertEquals(2.0f, Float.parseFloat(saved("guild_xp_4")), 1e-5f);
	}

	@Test
	public void theIconStepsUpWithExperience() throws Exception
	{
		join("alice", "bob");
		create("alice", "Fighters", 3);
		// These kills are made as alice, the player the last guilds call set.
		run("kill bob", "kill bob");
		assertHas(run("key ESCAPE", "key P", "wait 3", "click .  .  .", "click Edit Profile", "screen"), "button #4 ButtonIcon", "icon wooden_sword");
		run("kill bob");
		assertHas(guilds("alice"), "icon stone_sword");
		assertHas(run("key ESCAPE", "key P", "wait 3", "screen"), "button #14 ButtonIcon", "icon stone_sword 16x16 at 31,197");
		run("kill bob", "kill bob", "kill bob");
		assertHas(guilds("bob"), "icon iron_sword");
		run("as alice", "kill bob");
		// The sword icon steps up with the kill count: wooden after two, stone after three, iron
		// after six, gold after seven.
		assertHas(guilds("bob"), "icon golden_sword");
	}
}
