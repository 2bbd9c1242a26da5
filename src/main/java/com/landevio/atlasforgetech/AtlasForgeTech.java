/*
 * Plug-in entry point: enabling saves the default config, then builds both listeners and hands the
 * durability one the config's version string, which may be null.
 */
package com.landevio.atlasforgetech;

import com.landevio.atlasforgetech.abilityListeners.DurabilityListener;
import com.landevio.atlasforgetech.abilityListeners.MagicResistListener;

import org.bukkit.plugin.java.JavaPlugin;

public class AtlasForgeTech extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        new DurabilityListener(this, getConfig().getString("version"));
        new MagicResistListener(this);
    }
}
