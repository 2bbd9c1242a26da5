/*
 * Six slots: four armour slots, then the main hand and the off hand.
 */
package org.bukkit.inventory;

/** Stand-in for Bukkit's PlayerInventory. */
public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[6];

    public void setItem(int slot, ItemStack item) { slots[slot] = item; }
    public ItemStack getHelmet() { return slots[0]; }
    public ItemStack getChestplate() { return slots[1]; }
    public ItemStack getLeggings() { return slots[2]; }
    public ItemStack getBoots() { return slots[3]; }
    public ItemStack getItemInMainHand() { return slots[4]; }
    public ItemStack getItemInOffHand() { return slots[5]; }
}
