// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;

public class Player extends Entity {
    /**
     * Fixed, whereas the game's health changes.
     */
    private final float health;

    public Player(float health) {
        this.health = health;
    }

    public float getHealth() {
        return health;
    }
}
