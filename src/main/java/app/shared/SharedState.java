package app.shared;

/**
 * Holds the flag that click handlers read for choices they do not react to.
 */
public final class SharedState {
    public static final int initFlag = 0;

    private SharedState() {
    }
}
