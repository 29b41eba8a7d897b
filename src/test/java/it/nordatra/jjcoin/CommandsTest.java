/*
 * Command tests for /coin and /own, run both as players and from the server console. They check
 * the exact message each word and argument produces, who may remove a coffer, and that some
 * commands kick the sender.
 */
package it.nordatra.jjcoin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandsTest extends HostTestBase
{
	/**
	 * Passed with the join line so that player runs under this UUID, the one for which coffer
	 * removal is accepted.
	 */
	private static final String ADMIN = "00000000-0000-4000-8000-000000000001";

	@Test
	void coinAnswersEachWord() throws Exception
	{
		String out = run("join Eva", "/coin", "/coin coffer", "/coin balance", "/coin foo", "/coin balance nobody");
		assertTrue(out.contains("[to Eva] JJ Coin commands:"));
		assertTrue(out.contains("[to Eva] Coffer not found.\n[to Eva] Coffer not found.\n[to Eva] Invalid command"));
		assertTrue(out.contains("[to Eva] Player not found."));

		out = run("give gold_coin 3", "give coffer", "place 0 64 7", "open 0 64 7", "click 54", "click 0", "close", "/coin coffer", "/coin balance");
		assertTrue(out.contains("[to Eva] Your coffer is at x=0.0, y=64.0, z=7.0"));
		// Three gold coins at 100 each give 300.
		assertTrue(out.contains("[to Eva] Your balance: 300"));
	}

	@Test
	void balanceOfAnotherPlayerOnlineOrGone() throws Exception
	{
		run("join Finn", "give diamond_coin 2", "give coffer", "place 1 64 1", "open 1 64 1", "click 54", "click 0", "close");
		assertTrue(run("join Gus", "/coin balance FINN").contains("[to Gus] The player's balance: 2000"));
		// Names match whatever their case, both while the player is online and after they quit.
		assertTrue(run("join Finn", "quit", "join Gus", "/coin balance finn").contains("[to Gus] The player's balance: 2000"));
	}

	@Test
	void onlyAnAdminRemovesACoffer() throws Exception
	{
		run("join Hana", "give coffer 2", "place 2 64 2");
		String out = run("join Ivo", "/coin coffer remove hana", "join Root " + ADMIN, "/coin coffer remove hana");
		assertTrue(out.contains("[to Ivo] Invalid command"));
		assertTrue(out.contains("[to Root] command.coffer_di_hana_rimosso_0_monete"));
		// Removal frees the owner to place a coffer again at a new spot.
		assertTrue(run("join Hana", "place 3 64 3").contains("Coffer placed at 3 64 3"));
	}

	@Test
	void consoleAndKicks() throws Exception
	{
		run("join Lia", "give coffer", "place 5 64 5");
		String out = capture(() -> {
			host.server.func_71187_D().func_71556_a(host.server, "coin balance");
			host.server.func_71187_D().func_71556_a(host.server, "coin balance lia");
			host.server.func_71187_D().func_71556_a(host.server, "coin coffer remove lia");
		});
		// From the console both balance forms are invalid, even with a name, and removal is
		// refused.
		assertEquals("[console] Invalid command. Type /coin for help.\n[console] Invalid command. Type /coin for help.\n[console] You are not allowed to use this command.\n", out);

		assertTrue(run("join Jo", "/own").contains("[kick Jo] ciao"));
		// A kicked player is gone from the world, so the lookup returns null.
		assertNull(player("Jo"));
		assertTrue(run("join Kim", "/coin test").contains("[kick Kim] ciao"));
	}
}
