/*
 * An ordered, growable list of IndexEntry records backed by a Vector; LibraryLoader fills one per
 * page and reads it back by index.
 */
import java.util.Vector;

final class RecordList {
    private Vector records = new Vector();

    public RecordList() {
    }

    public final void addRecord(IndexEntry record) {
        this.records.addElement(record);
    }

    public final IndexEntry getRecord(int index) {
        return (IndexEntry)this.records.elementAt(index);
    }

    public final int count() {
        return this.records.size();
    }
}
