// Stand-in for Minecraft's crosshair target.
package net.minecraft.world.phys;

public abstract class HitResult {
    public abstract Type getType();

    public enum Type {
        ENTITY
    }
}
