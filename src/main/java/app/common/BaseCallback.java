package app.common;

/**
 * Base type of the result callbacks; it declares no members of its own.
 */
public interface BaseCallback {
}
