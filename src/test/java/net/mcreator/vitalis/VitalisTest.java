package net.mcreator.vitalis;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import standin.StandInHost;

/** Runs the jobs through the stand-in host, loaded once per JVM since the mod's state is static. */
class VitalisTest {
	static {
		try {
			StandInHost.load();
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

	@Test
	void loadsTheModThroughItsModsToml() {
		assertNotNull(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("vitalis", "medical_shakes_underweight")));
		assertNotNull(BuiltInRegistries.f_256974_.m_7745_(new ResourceLocation("vitalis", "underweight")));
		assertNotNull(Registries.f_279569_.m_7745_(new ResourceLocation("vitalis", "vitalis")));
		String list = run("/medical list");
		assertTrue(list.contains("vitalis:underweight") && list.contains("vitalis:adhd"), list);
	}
}
