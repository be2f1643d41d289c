// Stand-in for Brigadier's whole-number argument with bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class LongArgumentType {
    private final long min;
    private final long max;

    private LongArgumentType(long min, long max) {
        this.min = min;
        this.max = max;
    }

    public static LongArgumentType longArg(long min, long max) {
        return new LongArgumentType(min, max);
    }

    public static long getLong(CommandContext<?> context, String name) {
        return context.getArgument(name, Long.class);
    }

    /**
     * Parses a whole word and throws IllegalArgumentException, whereas Brigadier reads a
     * StringReader and throws CommandSyntaxException.
     */
    public Long parse(String word) {
        long value;
        try {
            value = Long.parseLong(word);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("not a whole number: " + word);
        }
        if (value < min || value > max)
            throw new IllegalArgumentException("out of range: " + value);
        return value;
    }
}
