// Stand-in for Minecraft 1.21.1's client.util.InputUtil (class_3675).
package net.minecraft;

public final class class_3675 {

    private class_3675() {}

    /** Stand-in for client.util.InputUtil$Type (class_3675.class_307): how a key code is read. */
    public enum class_307 {
        field_1668
    }
}
