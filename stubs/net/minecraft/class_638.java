package net.minecraft;

/** Stand-in for Minecraft's client world (class_638): the mod only asks whether one is loaded. */
public class class_638 {
}
