/*
 * Drives the mod through console lines given to the host and checks what they print. The tests
 * cover registration, the /medical command, the day-tied onset of conditions, the shakes that cure
 * underweight, the tab, and the client-side hiding, screen fills and control shuffling under
 * underweight. All tests share one level and the joined Client player, so most use their own
 * player names and read the day time rather than assume it, and those that give Client underweight
 * cure it when done.
 */
package net.mcreator.vitalis;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.mcreator.vitalis.potion.UnderweightMobEffect;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import standin.StandInHost;

/** Runs the jobs through the stand-in host, loaded once per JVM since the mod's state is static. */
class VitalisTest {
	static {
		// A failed load or join makes class initialization fail, so no test runs against a
		// half-started host.
		try {
			StandInHost.load();
			StandInHost.run("join Client");
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** Runs console lines and returns what they print. */
	static String run(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			for (String line : lines) StandInHost.run(line);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	/** The line that ticks to the start of the next day, so that a following `tick 24000` runs through that day. */
	static String nextDay() {
		// At day time 30000 the remainder is 6000, so this gives tick 18000 and lands on 48000; at
		// an exact boundary it gives a full tick 24000.
		return "tick " + (24000 - StandInHost.LEVEL.m_46468_() % 24000);
	}

	/** Gives the client's player, the first to join, a condition's effect through a login. */
	static void giveClient(String condition) {
		// Leaving and rejoining runs the login handling, which applies the condition's effect at
		// once rather than at a drawn tick of the day.
		run("/medical " + condition + " Client", "leave Client", "join Client");
	}

	@Test
	void loadsTheModThroughItsModsToml() {
		assertNotNull(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("vitalis", "medical_shakes_underweight")));
		assertNotNull(BuiltInRegistries.f_256974_.m_7745_(new ResourceLocation("vitalis", "underweight")));
		assertNotNull(Registries.f_279569_.m_7745_(new ResourceLocation("vitalis", "vitalis")));
		String list = run("/medical list");
		assertTrue(list.contains("vitalis:underweight") && list.contains("vitalis:adhd"), list);
	}

	@Test
	void givesAConditionAndRefusesBadOnes() {
		// The second give hits the duplicate check, bare underweight parses as
		// minecraft:underweight, and Nobody never joined, so the player lookup fails.
		String out = run("join Giv", "/medical vitalis:underweight Giv", "/medical vitalis:underweight Giv", "/medical underweight Giv", "/medical vitalis:adhd Nobody");
		assertTrue(out.contains("Gave condition vitalis:underweight to Giv"), out);
		assertTrue(out.contains("Giv already has this condition!"), out);
		assertTrue(out.contains("Unknown disease: minecraft:underweight"), out);
		assertTrue(out.contains("No player was found"), out);
		// Permission 1 is too low, so running the command throws instead of printing.
		assertThrows(CommandSyntaxException.class, () -> StandInHost.DISPATCHER.execute("medical list", new CommandSourceStack(1, StandInHost.LEVEL)));
	}

	@Test
	void conditionSetsInAtTheDrawnTicksOfThatDayOnly() {
		// Starting on a day boundary lets the next tick 24000 span exactly that one day.
		run(nextDay(), "join Onset");
		long day = StandInHost.LEVEL.m_46468_() / 24000;
		String today = run("/medical vitalis:underweight Onset", "tick 24000");
		Matcher gains = Pattern.compile("Onset gains vitalis:underweight for 1200 ticks at day time (\\d+)").matcher(today);
		int count = 0;
		// Every onset must fall on the day the condition was given, and 1 to 3 onsets are drawn.
		for (; gains.find(); count++) assertEquals(day, Long.parseLong(gains.group(1)) / 24000);
		assertTrue(count >= 1 && count <= 3, today);
		// A whole further day brings no onset, so the draw covers only the day of giving.
		assertFalse(run("tick 24000").contains("Onset gains"));
		// Given with 100 ticks of the day left, the condition still sets in within those last
		// ticks.
		String late = run("tick 23900", "join Late", "/medical vitalis:underweight Late", "tick 100");
		assertTrue(late.contains("Late gains vitalis:underweight"), late);
	}

	@Test
	void adhdBranchGivesAdhdAtLogin() {
		// Unlike bare underweight above, bare adhd is accepted and reported as vitalis:adhd.
		String out = run("join Adhd", "/medical adhd Adhd", "leave Adhd", "join Adhd");
		assertTrue(out.contains("Gave condition vitalis:adhd to Adhd"), out);
		assertTrue(out.contains("Adhd gains vitalis:adhd for 1200 ticks"), out);
	}

	@Test
	void shakesEndUnderweightAndItsScheduleOnly() {
		// The login gives the one onset; the shakes then remove underweight and its schedule, so
		// the following whole day adds no second gain.
		String out = run(nextDay(), "join Shake", "/medical vitalis:underweight Shake", "leave Shake", "join Shake", "use Shake vitalis:medical_shakes_underweight", "tick 24000");
		assertTrue(out.contains("Shake loses vitalis:underweight"), out);
		// Split pieces minus one counts the occurrences.
		assertEquals(1, out.split("Shake gains").length - 1, out);
		// The shakes leave adhd in place, so giving it again is still a duplicate.
		String calm = run("join Calm", "/medical adhd Calm", "use Calm vitalis:medical_shakes_underweight", "/medical adhd Calm");
		assertTrue(calm.contains("Calm already has this condition!"), calm);
	}

	@Test
	void tabTakesItsTitleFromTheLangFileAndHoldsTheShakes() {
		assertEquals("vitalis:vitalis: title Vitalis, icon vitalis:medical_shakes_underweight, contents [vitalis:medical_shakes_underweight]", run("tab").trim());
	}

	@Test
	void underweightIsHiddenWhileAdhdShows() {
		giveClient("vitalis:underweight");
		giveClient("vitalis:adhd");
		// Only adhd is listed, so underweight hides itself in both places; the trailing use cures
		// underweight on the shared client and leaves adhd.
		String frame = run("frame", "use Client vitalis:medical_shakes_underweight");
		assertTrue(frame.contains("hud [vitalis:adhd], inventory [vitalis:adhd]"), frame);
	}

	@Test
	void blurDrawsTwoTranslucentBlackFillsWhileUnderweight() {
		giveClient("vitalis:underweight");
		String frame = run("frame");
		// After drawing, the shader color must be back to opaque white.
		assertArrayEquals(new float[] {1.0f, 1.0f, 1.0f, 1.0f}, RenderSystem.getShaderColor());
		assertEquals(2, frame.split("fill ").length - 1, frame);
		// The first fill covers the whole 427 by 240 GUI in black with alpha 0x40 to 0xBF; the
		// second, fainter at 0x20 to 0x5F, may start off-screen.
		assertTrue(frame.matches("(?s).*fill 0,0 to 427,240 color #[4-B].000000\nfill -?\\d+,-?\\d+ to \\d+,\\d+ color #[2-5].000000\n.*"), frame);
		assertFalse(run("use Client vitalis:medical_shakes_underweight", "frame").contains("fill"));
	}

	@Test
	void underweightReshufflesTheControlsAsPermutations() throws Exception {
		assertTrue(run("press W", "frame").contains("input up=true down=false left=false right=false"));
		giveClient("vitalis:underweight");
		Field lastShuffleTime = UnderweightMobEffect.class.getDeclaredField("lastShuffleTime");
		lastShuffleTime.setAccessible(true);
		Set<String> flags = new HashSet<>();
		for (int i = 0; i < 40; i++) {
			// Zeroing the private static shuffle time makes each frame due for a new shuffle.
			lastShuffleTime.setLong(null, 0);
			String frame = run("press W", "frame").lines().filter(line -> line.startsWith("input")).findFirst().orElseThrow();
			// Exactly one direction comes on for one key, so each shuffle is a one-to-one remap.
			assertEquals(1, frame.split("=true", -1).length - 1, frame);
			flags.add(frame);
			assertTrue(run("press WASD", "frame").contains("input up=true down=true left=true right=true"));
		}
		// Over 40 shuffles, W must have landed on more than one direction.
		assertTrue(flags.size() > 1, flags.toString());
		// Releases the keys and cures the client so later tests see normal controls.
		run("press", "use Client vitalis:medical_shakes_underweight");
	}
}
