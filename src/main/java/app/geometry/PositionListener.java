package app.geometry;

public interface PositionListener {

    /**
     * Receives the code of a matched point and the key state: 1 pressed, 2 released, 3 repeated.
     */
    void onPointChanged(int code, int state);
}
