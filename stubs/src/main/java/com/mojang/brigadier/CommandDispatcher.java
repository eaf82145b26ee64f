// Stand-in for brigadier: parses a line word by word, a literal before an argument at each node,
// skipping nodes whose requirement the source fails.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike brigadier, which reads quoted and greedy arguments and tries every argument child, this
 * splits on spaces and binds each word to the first permitted argument child.
 */
public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String line, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source);
		List<ArgumentBuilder<S, ?>> nodes = roots;
		ArgumentBuilder<S, ?> node = null;
		for (String word : line.trim().split(" +")) {
			node = next(nodes, word, context);
			nodes = node.children;
		}
		if (node == null || node.command == null) {
			throw new CommandSyntaxException("Unknown or incomplete command: " + line);
		}
		return node.command.run(context);
	}

	private ArgumentBuilder<S, ?> next(List<ArgumentBuilder<S, ?>> nodes, String word, CommandContext<S> context) throws CommandSyntaxException {
		for (ArgumentBuilder<S, ?> node : nodes) {
			if (node instanceof LiteralArgumentBuilder<?> literal && literal.literal.equals(word) && node.requirement.test(context.getSource())) {
				return node;
			}
		}
		for (ArgumentBuilder<S, ?> node : nodes) {
			if (node instanceof RequiredArgumentBuilder<?, ?> argument && node.requirement.test(context.getSource())) {
				context.arguments.put(argument.name, argument.type.parse(word));
				return node;
			}
		}
		throw new CommandSyntaxException("Unknown or incomplete command at '" + word + "'");
	}
}
