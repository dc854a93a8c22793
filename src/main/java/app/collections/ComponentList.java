/*
 * Stores Component objects in a Vector in the order they are added, and get casts each stored
 * element back to Component.
 */
package app.collections;

import app.ui.Component;

import java.util.Vector;

public final class ComponentList {
    private Vector items = new Vector();

    public final void add(Component component) {
        items.addElement(component);
    }

    public final Component get(int index) {
        return (Component) items.elementAt(index);
    }

    public final int size() {
        return items.size();
    }
}
