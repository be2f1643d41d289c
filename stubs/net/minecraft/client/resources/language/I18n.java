// Stand-in for Minecraft's translation lookup.
package net.minecraft.client.resources.language;

import java.util.HashMap;
import java.util.Map;

public class I18n {
    /** The loaded language: key to text. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static String get(String key, Object... args) {
        return String.format(LANGUAGE.getOrDefault(key, key), args);
    }
}
