/*
 * Pulls out text hidden in a lore line, where each character follows COLOR_CHAR after a marker.
 */
package com.landevio.atlasforgetech;

import net.md_5.bungee.api.ChatColor;

/**
 * Reads text hidden in lore: after the marker, each character stands behind COLOR_CHAR.
 */
public class HiddenStringUtils {

    private static final String MARKER = ChatColor.COLOR_CHAR + "#";

    public static boolean hasHiddenString(String line) {
        return line.contains(MARKER);
    }

    public static String extractHiddenString(String line) {
        StringBuilder text = new StringBuilder();
        // Starting just past the marker, this takes every second character for as long as the one
        // before it is COLOR_CHAR, so MARKER + "§a§bx" yields "ab".
        for(int i = line.indexOf(MARKER) + MARKER.length(); i + 1 < line.length() && line.charAt(i) == ChatColor.COLOR_CHAR; i += 2){
            text.append(line.charAt(i + 1));
        }
        return text.toString();
    }
}
