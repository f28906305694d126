package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls into this package's composables in their compiled form (explicit Composer and changed
 * flags), for the restart and content lambdas written that way. Java sees the compiled signatures.
 */
final class ComposableCalls {
    private ComposableCalls() {
    }

    /** LazySaveableStateHolder.SaveableStateProvider(key, content). */
    static void saveableStateProvider(LazySaveableStateHolder owner, Object key,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        owner.SaveableStateProvider(key, content, composer, changed);
    }
}
