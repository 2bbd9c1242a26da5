/*
 * sendMessage only records text in a list that the tests read back.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for Bukkit's Player. */
public class Player extends Entity {
    private final Server server;
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<String> messages = new ArrayList<>();

    public Player(Server server) { this.server = server; }

    public Server getServer() { return server; }
    public PlayerInventory getInventory() { return inventory; }
    public void sendMessage(String message) { messages.add(message); }
    public List<String> getMessages() { return messages; }
}
