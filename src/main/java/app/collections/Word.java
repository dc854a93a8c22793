package app.collections;

/**
 * Every field can be changed through its setter, so a Word shared between holders changes for all
 * of them.
 */
public final class Word {
    private String word;
    private String reading;
    private String meaning;

    /**
     * Reading starts as an empty string, not null; only setReading changes it afterwards.
     */
    public Word(String word, String meaning) {
        this(word, "", meaning);
    }

    private Word(String word, String reading, String meaning) {
        this.word = word;
        this.meaning = meaning;
        this.reading = reading;
    }

    public final void setWord(String word) {
        this.word = word;
    }

    public final String getWord() {
        return word;
    }

    public final void setReading(String reading) {
        this.reading = reading;
    }

    public final String getReading() {
        return reading;
    }

    public final void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public final String getMeaning() {
        return meaning;
    }
}
