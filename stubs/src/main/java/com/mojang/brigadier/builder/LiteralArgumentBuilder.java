// Stand-in for brigadier: a node matched by its own word.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	public final String literal;

	public LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}
}
