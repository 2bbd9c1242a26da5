/*
 * saveDefaultConfig does nothing, unlike Bukkit; init copies the settings into the config.
 */
package org.bukkit.plugin.java;

import java.util.Map;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in for Bukkit's JavaPlugin. */
public abstract class JavaPlugin {
    private Server server;
    private final FileConfiguration config = new FileConfiguration();

    public void init(Server server, Map<String, Object> settings) {
        this.server = server;
        config.putAll(settings);
    }

    public Server getServer() { return server; }
    public FileConfiguration getConfig() { return config; }
    public void onEnable() { }
    public void saveDefaultConfig() { }
}
