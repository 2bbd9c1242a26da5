/*
 * Builds the plug-in class named in plugin.yml and seeds its config from config.yml.
 */
package org.bukkit;

import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Minecraft server. */
public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }
    public Logger getLogger() { return Logger.getLogger("Server"); }

    public JavaPlugin loadPlugin() throws ReflectiveOperationException {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) read("/plugin.yml").get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, read("/config.yml"));
        return plugin;
    }

    private Map<String, Object> read(String resource) { return new Yaml().load(getClass().getResourceAsStream(resource)); }
}
