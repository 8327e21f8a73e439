// Stand-in for a game class: the squared reach limit.
package net.minecraft;

public class class_3244 {
    public static final double field_37280 = 36.0D;
}
