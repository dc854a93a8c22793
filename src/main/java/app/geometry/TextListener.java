/*
 * Callback interface whose single method receives a text string.
 */
package app.geometry;

public interface TextListener {

    void onText(String text);
}
