// Stand-in for the game's attribute instance.
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;

import net.minecraft.resources.Identifier;

public record AttributeInstance(double defaultValue, Map<Identifier, AttributeModifier> modifiers) {
    public AttributeModifier getModifier(Identifier id) {
        return modifiers.get(id);
    }

    public void removeModifier(Identifier id) {
        modifiers.remove(id);
    }

    public void addTransientModifier(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException(modifier.id().toString());
        }
    }

    public double getValue() {
        // Every amount is summed and the operation is ignored, whereas the game also clamps the
        // result to the attribute's range.
        return defaultValue + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum();
    }
}
