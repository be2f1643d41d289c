// Stand-in for Brigadier's builders: a node of the command tree, a literal when it has no type.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.LongArgumentType;

public class ArgumentBuilder<S> {
    private final String name;
    private final LongArgumentType type;
    private final List<ArgumentBuilder<S>> children = new ArrayList<>();
    public Command<S> command;

    public ArgumentBuilder(String name, LongArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public ArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    /** A literal of that name, else an argument that parses the word. */
    public ArgumentBuilder<S> child(String word, Map<String, Object> arguments) {
        for (ArgumentBuilder<S> child : children)
            if (child.type == null && child.name.equals(word))
                return child;
        for (ArgumentBuilder<S> child : children)
            if (child.type != null) {
                arguments.put(child.name, child.type.parse(word));
                return child;
            }
        throw new IllegalArgumentException("unknown command: " + word);
    }
}
