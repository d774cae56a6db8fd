// Stand-in for Minecraft 1.21.1's client.world.ClientWorld (class_638): the client's copy of a world.
package net.minecraft;

public class class_638 extends class_1937 {

    public class_638() {
        super(field_25179, true);
    }
}
