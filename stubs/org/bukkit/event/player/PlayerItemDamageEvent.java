/*
 * Holds a player, an item, an integer wear amount and a cancel flag that only listeners read.
 */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** Stand-in for Bukkit's PlayerItemDamageEvent. */
public class PlayerItemDamageEvent {
    private final Player player;
    private final ItemStack item;
    private int damage;
    private boolean cancelled;

    public PlayerItemDamageEvent(Player player, ItemStack item, int damage) {
        this.player = player;
        this.item = item;
        this.damage = damage;
    }

    public Player getPlayer() { return player; }
    public ItemStack getItem() { return item; }
    public int getDamage() { return damage; }
    public void setDamage(int damage) { this.damage = damage; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
