/*
 * Reduces magic damage taken by a player according to MagicResist NBT values on the four armour
 * slots and both hands. The values are summed into an int, and the damage is multiplied by (18 −
 * min(total, 18)) / 18. For example, a total of 9 halves the damage, and a total of 18 or more
 * removes it. A negative total is first multiplied by 4, so it raises the damage: −1 becomes −4,
 * which gives 22/18 of the damage.
 */
package com.landevio.atlasforgetech.abilityListeners;

import de.tr7zw.itemnbtapi.NBTItem;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class MagicResistListener implements Listener {

    JavaPlugin plugin;
    int resistanceMax = 18;
    int damageMultiplier = 4;
    String smelteryNBTTag = "Material";
    String magicResistNBTTag = "MagicResist";

    public MagicResistListener(JavaPlugin plugin){
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void magicResist(EntityDamageEvent e) {
        if(e.getEntity() instanceof Player && e.getCause().equals(EntityDamageEvent.DamageCause.MAGIC)) {
            Player player = (Player) e.getEntity();
            int resistance = 0;
            ArrayList<ItemStack> items = new ArrayList<>();
            items.add(player.getInventory().getHelmet());
            items.add(player.getInventory().getChestplate());
            items.add(player.getInventory().getLeggings());
            items.add(player.getInventory().getBoots());
            items.add(player.getInventory().getItemInMainHand());
            items.add(player.getInventory().getItemInOffHand());
            for(ItemStack item:items){
                // Empty equipment slots can be returned as null, so they are skipped.
                if(item != null){
                    NBTItem itemTags = new NBTItem(item);
                    if(itemTags.hasKey(magicResistNBTTag)){
                        // The compound assignment casts to int, so each addition is truncated. 2.5
                        // plus 2.5 gives 2 after the first item and then 4.
                        resistance += itemTags.getDouble(magicResistNBTTag);
                    }
                }
            }

            if(resistance < 0){
                resistance = resistance * damageMultiplier;
            }
            // The cap stops damage from going negative at high resistance. Nothing caps a negative
            // total, so the damage can grow without bound.
            e.setDamage(e.getDamage() * (resistanceMax - Math.min(resistance, resistanceMax)) / resistanceMax);
            return;
        }

    }
}
