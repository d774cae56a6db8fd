// Stand-in for Minecraft 1.21.1's registry.tag.TagKey (class_6862): the id of a tag.
package net.minecraft;

public record class_6862<T>(class_2960 id) {
}
