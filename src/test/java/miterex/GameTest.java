package miterex;

import java.io.File;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestName;

import standin.Game;

/**
 * Runs the mod on the game stand-in: a server and a client per player, driven by typed commands.
 */
public abstract class GameTest
{
	@Rule
	public TestName name = new TestName();
	protected Game game;
	protected File world;

	@Before
	public void start() throws Exception
	{
		world = new File("target/worlds/" + getClass().getSimpleName() + "_" + name.getMethodName());
		deleteAll(world);
		game = new Game(world, "FR", false);
	}

	/** No art or sound that the mod uses is missing, and the mod threw nothing. */
	@After
	public void stop() throws Exception
	{
		game.quit();
		assertLacks(game.output(), "] missing ", "] exception: ");
	}

	/** Runs the lines, one command each, and returns what was printed. */
	protected String run(String... lines) throws Exception
	{
		StringBuilder out = new StringBuilder();
		for (String line : lines)
		{
			out.append(game.run(line));
		}
		return out.toString();
	}

	/** The players join, each given a few ticks to fetch their skin and country. */
	protected void join(String... players) throws Exception
	{
		for (String player : players)
		{
			run("join " + player, "wait 4");
		}
	}

	/** What the screen of that player shows now. */
	protected String screen(String player) throws Exception
	{
		return run("as " + player, "screen");
	}

	/** The player writes a post from the posts tab. */
	protected String post(String player, String text) throws Exception
	{
		return run("as " + player, "key ESCAPE", "key B", "click Post", "type " + text, "click Post", "wait 3");
	}

	/** The player opens post number id from the refreshed posts tab and comments on it. */
	protected String comment(String player, int row, String text) throws Exception
	{
		return run("as " + player, "key ESCAPE", "key B", "wait 3", "click #2", "click #" + (14 + row), "wait 3", "type " + text,
			"click Comment", "wait 4");
	}

	/** The viewer finds the target by name and opens the menu on the target's profile. */
	protected String profile(String viewer, String target) throws Exception
	{
		return run("as " + viewer, "key ESCAPE", "key P", "wait 2", "click Fine Player", "type " + target, "click Find", "wait 3", "click .  .  .", "screen");
	}

	protected static void assertHas(String out, String... parts)
	{
		for (String part : parts)
		{
			assertTrue("no <" + part + "> in:\n" + out, out.contains(part));
		}
	}

	protected static void assertLacks(String out, String... parts)
	{
		for (String part : parts)
		{
			assertFalse("<" + part + "> in:\n" + out, out.contains(part));
		}
	}

	protected String saved(String key) throws Exception
	{
		return game.saved(key);
	}

	private static void deleteAll(File file)
	{
		File[] children = file.listFiles();
		if (children != null)
		{
			for (File child : children)
			{
				deleteAll(child);
			}
		}
		file.delete();
	}
}
