/*
 * Feeds scripted command lines to the stub Server.main and checks the text it writes. A static
 * block points stdout and stderr at one shared buffer, which run clears first and returns with
 * section signs shown as #. Lines starting "alice: " or "bob: " are sent as that player, and other
 * lines as CONSOLE.
 */
package me.HON95.PrintLine;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.util.logging.*;
import org.bukkit.Server;
import org.junit.Test;

public class PrintLineTest {

	static ByteArrayOutputStream log = new ByteArrayOutputStream();

	static {
		System.setErr(new PrintStream(log));
		System.setOut(System.err);
		// The ConsoleHandler is built after System.err is replaced, so log records also land in
		// log.
		Logger.getLogger("").addHandler(new ConsoleHandler());
	}

	// Output and log; # is the section sign.
	static String run(String input, URL... more) throws Exception {
		// Server.main finds plugin.yml through the context class loader, so extra URLs add plugins
		// on top of the classpath.
		Thread.currentThread().setContextClassLoader(new URLClassLoader(more));
		log.reset();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		// The trailing * makes alice an operator, while bob is not one.
		Server.main("alice* bob".split(" "));
		return log.toString().replace('\u00A7', '#');
	}

	@Test
	public void print() throws Exception {
		assertTrue(run("alice: print &aHi &g &A").endsWith("Out: #aHi #k &A\n[alice] #aHi #k &A\n[bob] #aHi #k &A\n"));
	}

	@Test
	public void colors() throws Exception {
		assertEquals("[CONSOLE] Colors: #0 &0#1 &1#2 &2#3 &3#4 &4#5 &5#6 &6#7 &7#8 &8#9 &9#a &a#b &b#c &c#d &d#e &e#f &f#k &g\n",
				run("colors"));
	}

	@Test
	public void refusals() throws Exception {
		assertEquals("[bob] #4Permission denied!\n[bob] #4Permission denied!\n[alice] #c[PL] #7Syntax#8 > #7/print <line>\n",
				run("bob: print hi\nbob: colors\nalice: print"));
	}

	@Test
	public void dynChat() throws Exception {
		String out = run("print hi", new URL("file:src/test/dynchat/"));
		assertTrue(out.contains("[CONSOLE] Unknown command.") && out.contains("DynChat detected."));
	}

}
