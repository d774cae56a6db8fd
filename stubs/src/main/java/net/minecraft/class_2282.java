// Stand-in for Minecraft 1.21.1's block.CocoaBlock (class_2282): a pod that ripens at age 2, facing
// the log it hangs on.
package net.minecraft;

import java.util.Map;
import java.util.Set;

public class class_2282 extends class_2248 {

    public class_2282() {
        super(false, Map.of(class_2741.field_12556, 0, class_2741.field_12481, class_2350.field_11043), Set.of());
    }
}
