/*
 * Replaces reads of the static double class_3244.field_37280 in two methods with the result of
 * ReachControl.squaredLimit. That result is computed from the original constant plus the block
 * reach for method_12046, or the entity reach for method_12062.
 */
package com.mellara.reachcontrol.mixin;

import com.mellara.reachcontrol.ReachControl;

import net.minecraft.class_3244;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_3244.class)
public abstract class ServerGamePacketListenerMixin {
    /**
     * Shadowed so that both redirects can pass the constant's real value as the base.
     */
    @Shadow
    @Final
    public static double field_37280;

    /**
     * With no ordinal given, every GETSTATIC of the field inside method_12046 receives this value.
     */
    @Redirect(
            method = "method_12046",
            at = @At(value = "FIELD", target = "Lnet/minecraft/class_3244;field_37280:D", opcode = Opcodes.GETSTATIC)
    )
    private double reachcontrol$blockReachForUse() {
        return ReachControl.squaredLimit(field_37280, ReachControl.blockReach());
    }

    /**
     * The same substitution is made in method_12062, but it is keyed to the entity reach.
     */
    @Redirect(
            method = "method_12062",
            at = @At(value = "FIELD", target = "Lnet/minecraft/class_3244;field_37280:D", opcode = Opcodes.GETSTATIC)
    )
    private double reachcontrol$entityReachForInteract() {
        return ReachControl.squaredLimit(field_37280, ReachControl.entityReach());
    }
}
