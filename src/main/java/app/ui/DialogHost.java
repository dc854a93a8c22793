package app.ui;

import app.collections.WordQueue;

/**
 * A host that also exposes its scene as a WordQueue.
 */
public interface DialogHost extends ScreenHost {
    WordQueue getScene();
}
