// Stand-in for Minecraft 1.21.1's text.Text (class_2561): a piece of chat or screen text.
package net.minecraft;

public interface class_2561 extends class_5348 {

    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }
}
