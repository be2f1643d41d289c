// Stand-in for Fabric API's attack event.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;

public interface AttackEntityCallback {
    /**
     * A bare listener list, whereas Fabric events dispatch through invoker().
     */
    Event<AttackEntityCallback> EVENT = new Event<>();

    InteractionResult interact(Player player, Object level, Object hand, Entity entity, EntityHitResult hitResult);
}
