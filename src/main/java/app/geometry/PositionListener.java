package app.geometry;

public interface PositionListener {

    /**
     * Receives the changed x and y coordinates.
     */
    void onPointChanged(int x, int y);
}
