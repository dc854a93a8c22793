package app.collections;

import app.ui.Entry;

import java.util.Vector;

public final class WordList {
    private Vector items = new Vector();

    public final void add(Entry entry) {
        items.addElement(entry);
    }

    /**
     * Throws for an index outside 0 to size()-1, as Vector.elementAt does.
     */
    public final Entry get(int index) {
        return (Entry) items.elementAt(index);
    }

    public final int size() {
        return items.size();
    }
}
