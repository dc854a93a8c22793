package app.collections;

/**
 * Every field can be changed through its setter, so labels shared between holders change for all
 * of them.
 */
public final class SoftKeyLabels {
    private String left;
    private String center;
    private String right;

    /**
     * The center label starts as an empty string, not null; only setCenter changes it afterwards.
     */
    public SoftKeyLabels(String left, String right) {
        this(left, "", right);
    }

    private SoftKeyLabels(String left, String center, String right) {
        this.left = left;
        this.right = right;
        this.center = center;
    }

    public final void setLeft(String left) {
        this.left = left;
    }

    public final String getLeft() {
        return left;
    }

    public final void setCenter(String center) {
        this.center = center;
    }

    public final String getCenter() {
        return center;
    }

    public final void setRight(String right) {
        this.right = right;
    }

    public final String getRight() {
        return right;
    }
}
