/**
 * A start offset plus a value that LibraryLoader uses as a byte length. -1 in both means unset.
 */
final class IndexEntry {
    private int start;
    private int end;

    public IndexEntry() {
        this.start = -1;
        this.end = -1;
    }

    public IndexEntry(int s, int e) {
        this.start = s;
        this.end = e;
    }

    public final int getStart() {
        return this.start;
    }
    
    public final int getEnd() {
        return this.end;
    }
}
