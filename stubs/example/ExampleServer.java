/*
 * Demo run that enables the plug-in, using args[0] as the version if given, fires one wear event
 * and one magic event, and prints both results.
 */
package example;

import java.util.Arrays;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/** Plays the server's part: loads the plug-in and fires two events. */
public class ExampleServer {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.loadPlugin();
        if (args.length > 0) plugin.getConfig().put("version", args[0]);
        server.getPluginManager().enablePlugin(plugin);
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
        sword.getNbt().put("Durability", 0.25);
        sword.getNbt().put("MagicResist", 6);
        sword.getItemMeta().setLore(Arrays.asList("§#§D§u§r§a§b§i§l§i§t§y§/§0§.§5"));
        Player player = new Player(server);
        player.getInventory().setItem(4, sword);
        PlayerItemDamageEvent wear = new PlayerItemDamageEvent(player, sword, 1);
        EntityDamageEvent magic = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.MAGIC, 9);
        server.getPluginManager().callEvent(wear);
        server.getPluginManager().callEvent(magic);
        System.out.println("Wear 1 -> " + wear.getDamage() + ", magic damage 9 -> " + magic.getDamage());
    }
}
