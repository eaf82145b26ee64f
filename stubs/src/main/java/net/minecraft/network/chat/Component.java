// Stand-in for Minecraft 1.20.1: text, literal or translated.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public interface Component {
	/** The loaded language: translation keys to text. */
	Map<String, String> LANGUAGE = new HashMap<>();

	String getString();

	static Component m_237113_(String text) {
		return () -> text;
	}

	static Component m_237115_(String key) {
		return () -> LANGUAGE.getOrDefault(key, key);
	}
}
