/*
 * Redirects reads of class_3244.field_37280 inside class_3225.method_14263 to
 * ReachControl.squaredLimit with the block reach. This method then matches the block limit that
 * ServerGamePacketListenerMixin applies.
 */
package com.mellara.reachcontrol.mixin;

import com.mellara.reachcontrol.ReachControl;

import net.minecraft.class_3225;
import net.minecraft.class_3244;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Uses the block reach setting for block breaking too.
 */
@Mixin(class_3225.class)
public abstract class ServerPlayerGameModeMixin {
    @Redirect(
            method = "method_14263",
            at = @At(value = "FIELD", target = "Lnet/minecraft/class_3244;field_37280:D", opcode = Opcodes.GETSTATIC)
    )
    private double reachcontrol$blockReachForBreak() {
        // The field is read straight from class_3244 because this mixin does not shadow it. The
        // constant itself stays unchanged.
        return ReachControl.squaredLimit(class_3244.field_37280, ReachControl.blockReach());
    }
}
