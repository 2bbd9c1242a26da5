/*
 * Stores lore only, which is null until set.
 */
package org.bukkit.inventory.meta;

import java.util.List;

/** Stand-in for Bukkit's ItemMeta. */
public class ItemMeta {
    private List<String> lore;

    public List<String> getLore() { return lore; }
    public void setLore(List<String> lore) { this.lore = lore; }
}
