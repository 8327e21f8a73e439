// Stand-in for a game class (mixin target).
package net.minecraft;

public class class_3225 {
}
