// Stand-in for Fabric API's client command builders.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class ClientCommands {
    public static ArgumentBuilder<FabricClientCommandSource> literal(String name) {
        return new ArgumentBuilder<>(name, null);
    }

    /**
     * Accepts only LongArgumentType, whereas Fabric's accepts any ArgumentType.
     */
    public static ArgumentBuilder<FabricClientCommandSource> argument(String name, LongArgumentType type) {
        return new ArgumentBuilder<>(name, type);
    }
}
