package app.ui3;

/**
 * One card: the word as its title, the Chinese meaning as its hint and the phonetic text that
 * names its image.
 */
public final class WordItem {
    private String title;
    private String hint;
    private String imageName;

    public WordItem(String title, String hint, String imageName) {
        this.title = title;
        this.hint = hint;
        this.imageName = imageName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getImageName() {
        return this.imageName;
    }
}
