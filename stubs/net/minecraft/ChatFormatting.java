// Stand-in for Minecraft's chat formatting codes.
package net.minecraft;

public enum ChatFormatting {
    RED, GOLD, YELLOW, GREEN, DARK_GREEN
}
