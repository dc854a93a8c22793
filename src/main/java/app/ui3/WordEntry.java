package app.ui3;

public class WordEntry {
    private String key;
    private String value;
    private int score;

    private WordEntry(String key, String value) {
        this.score = -1;
        this.value = key;
        this.key = value;
    }

    /**
     * The -1 score set by the private constructor is always overwritten here.
     */
    public WordEntry(String value, String meaning, int score) {
        this(value, meaning);
        this.score = score;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public final int getScore() {
        return this.score;
    }

    /**
     * Leaves key and value null and score 0.
     */
    public WordEntry() {
    }

    /**
     * Key codes per platform version for each direction; only versions 0, 5 and 6 are listed, and
     * any other version gets -1 for all four directions.
     */
    public static int leftCode(int version) {
        if (version == 0)
            return -3;
        if (version == 5)
            return -1;
        if (version == 6)
            return -2;
        return -1;
    }

    public static int rightCode(int version) {
        if (version == 0)
            return -4;
        if (version == 5)
            return -2;
        if (version == 6)
            return -1;
        return -1;
    }

    public static int upCode(int version) {
        if (version == 0)
            return -1;
        if (version == 5)
            return -4;
        if (version == 6)
            return -3;
        return -1;
    }

    public static int downCode(int version) {
        if (version == 0)
            return -2;
        if (version == 5)
            return -3;
        if (version == 6)
            return -4;
        return -1;
    }
}
