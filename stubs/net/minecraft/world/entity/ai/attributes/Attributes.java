// Stand-in for the game's attributes, with its defaults.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> BLOCK_INTERACTION_RANGE = new Holder<>(new Attribute(4.5D));
    public static final Holder<Attribute> ENTITY_INTERACTION_RANGE = new Holder<>(new Attribute(3.0D));
}
