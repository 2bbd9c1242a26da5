/*
 * One material with its maximum durability.
 */
package org.bukkit;

/** Stand-in for Bukkit's Material. */
public enum Material {
    DIAMOND_SWORD(1561);

    private final short maxDurability;

    Material(int maxDurability) { this.maxDurability = (short) maxDurability; }

    public short getMaxDurability() { return maxDurability; }
}
