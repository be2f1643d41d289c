package com.fentetor.hnc.util;

import net.minecraft.client.resources.language.I18n;

/**
 * Utility class for translation based on current language
 */
public class TranslationHelper {

    /**
     * Get translated text for current language setting
     *
     * @param key  The translation key (e.g., "hnc.mod.enable.on")
     * @param args Format arguments for formatted strings
     * @return Translated string (falls back to key if translation missing)
     */
    public static String tr(String key, Object... args) {
        // The args are passed to I18n as format arguments for the translated pattern.
        return I18n.get(key, args);
    }

    /**
     * Get translated text without format arguments
     */
    public static String tr(String key) {
        // Java picks this fixed-arity overload over the varargs one whenever no arguments are
        // given.
        return I18n.get(key);
    }
}
