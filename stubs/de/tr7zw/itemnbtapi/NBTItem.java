/*
 * Reads tags from the stub item's plain map.
 */
package de.tr7zw.itemnbtapi;

import java.util.Map;
import org.bukkit.inventory.ItemStack;

/** Stand-in for the item NBT API's NBTItem. */
public class NBTItem {
    private final Map<String, Object> tags;

    public NBTItem(ItemStack item) { tags = item.getNbt(); }

    public boolean hasKey(String key) { return tags.containsKey(key); }
    public boolean getBoolean(String key) { return Boolean.TRUE.equals(tags.get(key)); }
    public double getDouble(String key) { return ((Number) tags.get(key)).doubleValue(); }
}
