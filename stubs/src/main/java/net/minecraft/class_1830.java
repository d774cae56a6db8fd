// Stand-in for Minecraft 1.21.1's item.SuspiciousStewItem (class_1830): a suspicious stew, which stacks to 1.
package net.minecraft;

import java.util.Map;

public class class_1830 extends class_1792 {

    public class_1830(String name) {
        super(name, 1, 0, Map.of());
    }
}
