/*
 * JUnit tests that drive the plug-in through the stub server. Each test loads and enables it,
 * fires wear or damage events through the plugin manager, and checks how the listeners changed
 * them. JUnit 4 builds a fresh instance for each test, so every test gets its own server and
 * listener list.
 */
package com.landevio.atlasforgetech;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class AtlasForgeTechTest {
    private final Server server = new Server();
    private final Player player = new Player(server);

    /**
     * The version must be put in before enabling, because onEnable reads it; passing null keeps
     * whatever config.yml holds.
     */
    private void start(String version) throws Exception {
        JavaPlugin plugin = server.loadPlugin();
        if (version != null) plugin.getConfig().put("version", version);
        server.getPluginManager().enablePlugin(plugin);
    }

    private static ItemStack item(String tag, Object value) {
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        item.getNbt().put(tag, value);
        return item;
    }

    private PlayerItemDamageEvent wear(ItemStack item) throws Exception {
        PlayerItemDamageEvent event = new PlayerItemDamageEvent(player, item, 1);
        server.getPluginManager().callEvent(event);
        return event;
    }

    private double magic(Entity entity, DamageCause cause) throws Exception {
        EntityDamageEvent event = new EntityDamageEvent(entity, cause, 18);
        server.getPluginManager().callEvent(event);
        return event.getDamage();
    }

    @Test
    public void wearFollowsNbtTags() throws Exception {
        start(null);
        // These expect the following from a base wear of 1 on a diamond sword, whose stub maximum
        // is 1561: Durability 0.4 gives 2, a huge value cancels the event, 0.0 leaves 1, and
        // Unuseable gives 1562.
        assertEquals(2, wear(item("Durability", 0.4)).getDamage());
        assertTrue(wear(item("Durability", 1e12)).isCancelled());
        assertEquals(1, wear(item("Durability", 0.0)).getDamage());
        assertEquals(1562, wear(item("Unuseable", true)).getDamage());
        assertTrue(player.getMessages().size() > 0);
    }

    @Test
    public void wearUnderVersion13FollowsHiddenLoreOnly() throws Exception {
        start("1.3");
        // Under version 1.3 the NBT tag alone leaves wear at 1, and only a lore line carrying the
        // hidden marker raises it to 2.
        ItemStack item = item("Durability", 0.25);
        item.getItemMeta().setLore(Arrays.asList("§7Sharp"));
        assertEquals(1, wear(item).getDamage());
        item.getItemMeta().setLore(Arrays.asList("§7Sharp", "§#§D§u§r§a§b§i§l§i§t§y§/§0§.§5"));
        assertEquals(2, wear(item).getDamage());
    }

    @Test
    public void magicDamageFollowsResistOnArmourAndHands() throws Exception {
        start(null);
        // Slots 0 to 5 get MagicResist 1, 2, 1, 2, 1, 2, a total of 9, and magic damage 18 drops
        // to 9; fire, and an entity that is not a player, stay at 18.
        for (int slot = 0; slot < 6; slot++) player.getInventory().setItem(slot, item("MagicResist", slot % 2 + 1));
        assertEquals(9, magic(player, DamageCause.MAGIC), 0);
        assertEquals(18, magic(player, DamageCause.FIRE), 0);
        assertEquals(18, magic(new Entity(), DamageCause.MAGIC), 0);
        // Setting the off hand to -9 makes the total -2, and damage rises to 26.
        player.getInventory().setItem(5, item("MagicResist", -9));
        assertEquals(26, magic(player, DamageCause.MAGIC), 0);
        // A total of 37 brings the damage to 0.
        player.getInventory().setItem(5, item("MagicResist", 30));
        assertEquals(0, magic(player, DamageCause.MAGIC), 0);
    }
}
