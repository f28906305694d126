package v1

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

/** The composition local of the Android context, as compiled Compose code reads it. */
object i0_2 {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
