/*
 * Marker interface that adds nothing to BaseCallback and only tags callback types.
 */
package app.callbacks;

import app.common.BaseCallback;

public interface ResultCallback extends BaseCallback {

}
