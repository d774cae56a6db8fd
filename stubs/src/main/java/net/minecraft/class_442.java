// Stand-in for Minecraft 1.21.1's client.gui.screen.TitleScreen (class_442): the title screen.
package net.minecraft;

public class class_442 extends class_437 {

    public class_442() {
        super(class_2561.method_43470("Title Screen"));
    }
}
