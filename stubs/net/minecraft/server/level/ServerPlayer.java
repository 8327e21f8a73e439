// Stand-in for the game's player.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class ServerPlayer {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        // Any attribute gets an instance here, while the game gives null for attributes a player
        // lacks.
        return attributes.computeIfAbsent(attribute,
                holder -> new AttributeInstance(holder.value().defaultValue(), new HashMap<>()));
    }
}
