/*
 * Feeds scripted lines to the console game nested in the medical command and checks that its
 * banner, a focus-level line and its exit message appear.
 */
package net.mcreator.vitalis.command;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class ADHDGameTest {
	@Test
	void playsUntilQuit() {
		// Both real streams are saved and restored in finally, even if main throws, so later tests
		// get the real console back.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Enough quits that distractions and impulses, which drop a line, can't keep it running.
		System.setIn(new ByteArrayInputStream(("mine\nfly\n" + "quit\n".repeat(30)).getBytes()));
		System.setOut(new PrintStream(buffer, true));
		try {
			MedicalCommand.ADHDGame.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		String text = buffer.toString();
		assertTrue(text.startsWith("=== ADHD Simulation ===") && text.contains("Current focus level: ") && text.contains("Exiting the simulation."), text);
	}
}
