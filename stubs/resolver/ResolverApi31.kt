// Stand-in for Compose text's internal API 31 helper (shrunk name) that reads the system font weight
// adjustment; used only by library-copied members of app.league.ui.AppUtils (createResolver).
package resolver

import android.content.Context

object ResolverApi31 {
    /** The font weight adjustment of the context's configuration (API 31 and later). */
    fun adjustmentFor(context: Context): Int = context.resources.configuration.fontWeightAdjustment
}
