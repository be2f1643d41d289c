package com.fentetor.hnc.util;

import net.minecraft.ChatFormatting;

public class ColorUtil {
    /**
     * @return health color chat formatting:
     * <p>
     * above 20 - dark-green <br>
     * 20-15 - green <br>
     * 15-10 - yellow <br>
     * 10-5 - gold <br>
     * 5 and below - red
     */
    public static ChatFormatting getColor(float health) {
        // The upper bounds are inclusive: exactly 5 is red, 10 gold, 15 yellow and 20 green. Only
        // values above 20 are dark green.
        if (health <= 5)
            return ChatFormatting.RED;
        if (health <= 10)
            return ChatFormatting.GOLD;
        if (health <= 15)
            return ChatFormatting.YELLOW;
        if (health <= 20)
            return ChatFormatting.GREEN;
        return ChatFormatting.DARK_GREEN;
    }
}
