/*
 * Runs scripted two- and three-player sessions against the game harness. It checks both the
 * screens each client draws and the keys the server saves in WorldData.
 */
package miterex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Private chat: starting one, the refusals, sending, the chat list and the conversation's pages.
 */
public class ChatTest extends GameTest
{
	/** From the chat tab: a new chat, or a message to an existing one, with that player. */
	private String chat(String from, String to, String message) throws Exception
	{
		// The steps leave the current screen, open the chat tab, enter the partner's name and then
		// the text, and wait for the server's reply.
		return run("as " + from, "key ESCAPE", "key ENTER", "wait 3", "click Message", "type " + to, "click Message",
			"type " + message, "click Send", "wait 4");
	}

	@Test
	public void aChatIsSentAndListedAndThePartnerIsTold() throws Exception
	{
		join("alice", "bob");
		String out = chat("alice", "bob", "Hi bob");
		// The first chat in the world is id 1, and this is its message number 1.
		assertEquals("Hi bob", saved("chat_message1_1"));
		assertHas(out, "[alice] screen GuiSendMessage", "[bob] sound miterex:chat");
		assertHas(screen("alice"), "text \"Chat With bob\"", "text \"Hi bob\"");
		assertHas(run("as bob", "key ENTER", "wait 3", "click #2", "screen"), "text \"\u00a7falice\"", "text \"\u00a77Hi bob\"",
			"text \"\u00a7aalice\"");
	}

	@Test
	public void aChatIsRefusedForAStrangerOneselfAndABlock() throws Exception
	{
		join("alice", "bob");
		// One comma-joined script gets the name through String.format and is split back into
		// separate steps.
		String steps = "as alice,key ESCAPE,key ENTER,wait 3,click Message,type %s,click Message,screen";
		assertHas(run(String.format(steps, "zed").split(",")), "text \"The player is not in server.\"");
		// Typing one's own name gets the same refusal as a name that is not on the server.
		assertHas(run((String.format(steps, "alice")).split(",")), "text \"The player is not in server.\"");
		profile("bob", "alice");
		run("click Block", "click Yes", "wait 4");
		String out = run(String.format(steps, "bob").split(","));
		assertHas(out, "text \"This player blocked you.\"", "GuiButton \"Message\"");
		assertLacks(out, "GuiButton \"Send\"");
	}

	@Test
	public void reopeningAChatFromTheChatTabShowsItsMessages() throws Exception
	{
		join("alice", "bob", "carol");
		chat("alice", "bob", "Hi bob");
		// Carol's chat with alice is the second in the world, so her second message is stored in
		// chat_message2_2.
		chat("carol", "alice", "Hi alice");
		chat("carol", "alice", "Again");
		String out = screen("carol");
		assertHas(out, "text \"Chat With alice\"", "text \"Hi alice\"", "text \"Again\"");
		assertEquals("Again", saved("chat_message2_2"));
	}

	@Test
	public void theConversationShowsSevenMessagesAPage() throws Exception
	{
		join("alice", "bob");
		chat("alice", "bob", "m1");
		for (int n = 2; n <= 8; n++)
		{
			run("type m" + n, "click Send", "wait 2");
		}
		run("wait 3");
		String out = screen("alice");
		assertHas(out, "text \"m8\"", "text \"m2\"", "ButtonArrowRight");
		// Splitting on the class name counts how often it occurs: exactly one arrow is drawn.
		assertEquals(1, out.split("ButtonArrowRight").length - 1);
		assertLacks(out, "text \"m1\"", "ButtonArrowLeft");
		// Button #4 moves the window one message older, showing m7 back to m1 and leaving m8 off
		// the page.
		out = run("click #4", "wait 3", "screen");
		assertHas(out, "text \"m7\"", "text \"m1\"", "ButtonArrowLeft");
		assertLacks(out, "text \"m8\"", "ButtonArrowRight");
	}
}
