package com.bumptech.glide;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Calls Compose functions in their compiled form (explicit Composer and changed flags) for the
 * code of f_2 and e_2 that is written that way. Java sees the compiled signatures.
 */
final class ComposeCalls {
    private ComposeCalls() {
    }

    /** Modifier.composed(inspectorInfo, factory). */
    static Modifier composed(Modifier modifier, Function1<? super InspectorInfo, Unit> inspectorInfo,
            Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> factory) {
        return ComposedModifierKt.composed(modifier, inspectorInfo, factory);
    }

    /** Spacer(modifier). */
    static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
