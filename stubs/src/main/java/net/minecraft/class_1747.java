// Stand-in for Minecraft 1.21.1's item.BlockItem (class_1747): the item of a block, which the block
// drops.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(String name, class_2248 block) {
        super(name);
        this.block = block;
        block.setItem(this);
    }

    public class_2248 method_7711() {
        return block;
    }
}
