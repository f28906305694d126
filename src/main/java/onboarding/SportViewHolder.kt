/*
 * Holds the DispatchHolder built by SportAdapter and uses its primary LinearLayout as the row's
 * root view, keeping the fragment as a SportInterface.
 */
package onboarding

import android.widget.LinearLayout
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.function.onboarding.OnboardingV4Child3Fragment
import app.ui.binding.DispatchHolder
import app.list.holders.IncidentItemViewHolder

class SportViewHolder(val binding: DispatchHolder, adapter: SportAdapter,
                      sportInterface: OnboardingV4Child3Fragment) : IncidentItemViewHolder(binding.primary as LinearLayout) {

    /**
     * Typed as SportInterface, so code using the holder sees only that interface.
     */
    val sportInterface: SportInterface = sportInterface
}
