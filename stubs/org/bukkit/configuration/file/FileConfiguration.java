/*
 * A flat map; unlike Bukkit, dotted paths are not nested.
 */
package org.bukkit.configuration.file;

import java.util.HashMap;

/** Stand-in for Bukkit's FileConfiguration. */
public class FileConfiguration extends HashMap<String, Object> {
    public String getString(String path) { return containsKey(path) ? get(path).toString() : null; }
}
