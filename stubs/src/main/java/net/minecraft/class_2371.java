// Stand-in for Minecraft 1.21.1's util.collection.DefaultedList (class_2371): a growable list.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> elements = new ArrayList<>();

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    /**
     * Set and remove throw here, unlike the game's list.
     */
    @Override
    public void add(int index, E element) {
        elements.add(index, element);
    }
}
