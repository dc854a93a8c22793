/**
 * A start offset and a byte length. -1 in both means unset.
 */
final class IndexEntry {
    private int start;
    private int length;

    public IndexEntry() {
        this.start = -1;
        this.length = -1;
    }

    public IndexEntry(int start, int length) {
        this.start = start;
        this.length = length;
    }

    public final int getStart() {
        return this.start;
    }
    
    public final int getLength() {
        return this.length;
    }
}
