/*
 * Decides how much durability an item loses when a player uses it, and registers itself for
 * item-damage events when it is constructed. The version string picks where the item's durability
 * factor is read from: NBT tags, or a hidden lore line for version "1.3". A factor above 1 lets
 * the damage through only about once in every factor uses and cancels it otherwise. A factor
 * between 0 and 1 multiplies the damage by its inverse. In the NBT path, an item flagged as
 * unusable takes enough damage to break at once.
 */
package com.landevio.atlasforgetech.abilityListeners;

import com.landevio.atlasforgetech.HiddenStringUtils;

import de.tr7zw.itemnbtapi.NBTItem;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class DurabilityListener implements Listener {

    JavaPlugin plugin;
    String version;
    String smelteryNBTTag = "Material";
    String durabilityNBTTag = "Durability";
    String noCraftNBTTag = "Unuseable";

    public DurabilityListener(JavaPlugin plugin, String version){
        this.plugin = plugin;
        this.version = version;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void durabilityloss(PlayerItemDamageEvent e) {
        // Only the exact string "1.3" takes the lore path, and every other value takes the NBT
        // path.
        if(version.equals("1.3")){
            runVersion3(e);
        }else{
            runVersion4(e);
        }
    }

    private void runVersion4(PlayerItemDamageEvent e) {
        ItemStack item = e.getItem();
        NBTItem itemTags = new NBTItem(item);
        if(itemTags.hasKey(noCraftNBTTag) && itemTags.getBoolean(noCraftNBTTag)){
            e.getPlayer().sendMessage("has tag true");
            // Damage one above the material's maximum durability is more than the item can hold,
            // so it breaks on this use.
            e.setDamage(e.getItem().getType().getMaxDurability() + 1);
            e.getPlayer().sendMessage(ChatColor.GRAY + "The item crumbles to dust as you swing it.");
            e.getPlayer().sendMessage(ChatColor.GRAY + "Perhaps this material wasn't meant to be used this way?");
            return;
        }
        if(itemTags.hasKey(durabilityNBTTag)){
            // In this path a factor of exactly 1 matches none of the branches below, so the
            // vanilla damage stands.
            double durabilityNumber = itemTags.getDouble(durabilityNBTTag);   
            if(durabilityNumber > 1){

                // Example: with a factor of 4, the random value falls in [0, 4) and is below 1 a
                // quarter of the time, so the item is damaged on about 25% of uses.
                if((Math.random() * durabilityNumber) < 1) {
                    //Vanilla behavior
                }else{
                    e.setCancelled(true);
                }            
            }else if(durabilityNumber > 0 && durabilityNumber < 1){
                // The result is cast to int, so it is truncated. A factor of 0.5 turns damage 1
                // into 2, and a factor of 0.3 turns damage 1 into 3.33, which becomes 3.
                e.setDamage((int) (e.getDamage() * (1 / durabilityNumber)));
            }else if(durabilityNumber <= 0){
                return;
            }
        }

    }

    private void runVersion3(PlayerItemDamageEvent e) {
        ItemStack item = e.getItem();
        ItemMeta meta = item.getItemMeta();
        if(meta != null){
            List<String> lore = meta.getLore();
            if(lore != null && lore.size() > 0){
                for(String loreLine : lore){
                    if(HiddenStringUtils.hasHiddenString(loreLine)) {

                        String payload = HiddenStringUtils.extractHiddenString(loreLine);
                        if (payload.contains("Durability/")) {
                            String[] listSplit = payload.split("/");
                            // Only a payload that starts with "Durability" followed by a slash
                            // gets past this check. The text after the first slash is the factor.
                            if (listSplit[0].equalsIgnoreCase("Durability")) {
                                double data = 0;
                                if (listSplit.length > 1) {
                                    e.getPlayer().getServer().getLogger().info(listSplit[0] + ": " + listSplit[1]);
                                    // Non-numeric text after the slash makes parseDouble throw a
                                    // NumberFormatException.
                                    data = Double.parseDouble(listSplit[1]);
                                    if (data >= 1) {

                                        // A factor of exactly 1 always passes this check, because
                                        // the random value is below 1, so vanilla damage applies.
                                        if ((Math.random() * data) < 1) {
                                            //Vanilla behavior
                                        } else {
                                            e.setCancelled(true);
                                        }
                                        return;
                                    } else if (data > 0) {
                                        // This uses the same inverse scaling as the NBT path, and
                                        // the result is truncated to an int.
                                        e.setDamage((int) (e.getDamage() * (1 / data)));
                                    }
                                }
                            }
                        }
                        // Only the first hidden lore line is read
                        break;
                    }
                }
            }
        }
    }
}
