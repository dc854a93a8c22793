package app.ui3;

import javax.microedition.lcdui.game.Sprite;

public class LibraryEntry {
    private String key;
    private String name;
    private int groupCount;

    private LibraryEntry(String name, String key) {
        this.groupCount = -1;
        this.name = name;
        this.key = key;
    }

    /**
     * The -1 group count set by the private constructor is always overwritten here.
     */
    public LibraryEntry(String name, String key, int groupCount) {
        this(name, key);
        this.groupCount = groupCount;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final int getGroupCount() {
        return this.groupCount;
    }

    /**
     * Leaves key and name null and the group count 0.
     */
    public LibraryEntry() {
    }

    /**
     * Key codes per screen rotation for each direction; only TRANS_NONE, TRANS_ROT90 and
     * TRANS_ROT270 are listed, and any other rotation gets -1 for all four directions.
     */
    public static int leftCode(int rotation) {
        if (rotation == Sprite.TRANS_NONE)
            return -3;
        if (rotation == Sprite.TRANS_ROT90)
            return -1;
        if (rotation == Sprite.TRANS_ROT270)
            return -2;
        return -1;
    }

    public static int rightCode(int rotation) {
        if (rotation == Sprite.TRANS_NONE)
            return -4;
        if (rotation == Sprite.TRANS_ROT90)
            return -2;
        if (rotation == Sprite.TRANS_ROT270)
            return -1;
        return -1;
    }

    public static int upCode(int rotation) {
        if (rotation == Sprite.TRANS_NONE)
            return -1;
        if (rotation == Sprite.TRANS_ROT90)
            return -4;
        if (rotation == Sprite.TRANS_ROT270)
            return -3;
        return -1;
    }

    public static int downCode(int rotation) {
        if (rotation == Sprite.TRANS_NONE)
            return -2;
        if (rotation == Sprite.TRANS_ROT90)
            return -3;
        if (rotation == Sprite.TRANS_ROT270)
            return -4;
        return -1;
    }
}
