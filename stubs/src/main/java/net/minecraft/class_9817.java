// Stand-in for Minecraft 1.21.1's entity.Leashable (class_9817): a mixin target only.
package net.minecraft;

public interface class_9817 {
}
