package org.bukkit.entity;

/** Stand-in for Bukkit's Entity. */
public class Entity {
}
