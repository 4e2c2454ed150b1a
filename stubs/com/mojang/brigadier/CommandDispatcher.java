// Stand-in for the host (brigadier): the command tree; execute walks the space-separated words.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return command;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> node = root;
        int position = 0;
        // Each word must name a literal child, whereas brigadier also parses typed arguments and
        // follows redirects.
        for (String word : input.trim().split(" +")) {
            LiteralArgumentBuilder<S> child = node.getChildren().get(word);
            if (child == null || !child.canUse(source)) {
                throw new CommandSyntaxException("Unknown or incomplete command at position " + position + ": " + input);
            }
            node = child;
            position += word.length() + 1;
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command at position " + position + ": " + input);
        }
        return node.getCommand().run(new CommandContext<>(source));
    }
}
