// Stand-in for Minecraft 1.21.1's util.math.random.Random (class_5819): a parameter type of the mixins only.
package net.minecraft;

public interface class_5819 {
}
