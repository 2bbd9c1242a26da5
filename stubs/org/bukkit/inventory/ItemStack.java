/*
 * getItemMeta returns the same object each time, so lore edits stick, unlike Bukkit, which returns
 * a copy.
 */
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** Stand-in for Bukkit's ItemStack, with its NBT tags. */
public class ItemStack {
    private final Material type;
    private final ItemMeta meta = new ItemMeta();
    private final Map<String, Object> nbt = new HashMap<>();

    public ItemStack(Material type) { this.type = type; }

    public Material getType() { return type; }
    public ItemMeta getItemMeta() { return meta; }
    public Map<String, Object> getNbt() { return nbt; }
}
