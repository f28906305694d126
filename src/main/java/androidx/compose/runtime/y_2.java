package androidx.compose.runtime;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * The Compose runtime helpers that compiled composable code calls, as the shrinker merged them into
 * one class: the changed-flag update of a restart lambda, the node updater and mutableStateOf. It is
 * Java so that it can reach the runtime's published internal function.
 */
public final class y_2 {
    private y_2() {
    }

    /** updateChangedFlags(flags). */
    public static int w(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set(value, block): runs block when the node is new or the value changed. */
    public static <T, V> void u(Composer composer, V value, Function2<? super T, ? super V, kotlin.Unit> block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.<V, T>apply(value, block);
        }
    }

    /** mutableStateOf(value) with structural equality. */
    public static <T> MutableState<T> r(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
