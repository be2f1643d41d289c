// Stand-in for Brigadier's dispatcher: walks the command tree for a typed line.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String line, S source) {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S> node = root;
        for (String word : line.trim().split(" +"))
            node = node.child(word, arguments);
        // Brigadier throws CommandSyntaxException here, but this stub throws
        // IllegalArgumentException.
        if (node.command == null)
            throw new IllegalArgumentException("incomplete command: " + line);
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
