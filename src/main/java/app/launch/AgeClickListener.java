/*
 * Handles the two answers of the age gate. It stores an age-confirmation timestamp in Prefs and
 * logs an AGE event labelled "under" or "over". It then opens onboarding or the main screen and
 * finishes the activity stack. The choice number is fixed at construction, so each button gets its
 * own instance.
 */
package app.launch;

import android.content.Intent;
import android.view.View;

import com.taltanix.bw.root.data.enums.Event;
import com.taltanix.bw.root.data.enums.Sport;
import com.taltanix.bw.ui.activity.AgeActivity;
import com.taltanix.bw.ui.activity.MainActivity;
import com.taltanix.bw.ui.activity.OnboardingActivity;

import java.util.concurrent.TimeUnit;

import app.analytics2.AppUtils;
import app.jalvedor.Prefs;
import app.review.OnboardingSelectionState;

public final class AgeClickListener implements View.OnClickListener {
    public final int choice;
    public final AgeActivity activity;

    public AgeClickListener(AgeActivity ageActivity, int i) {
        this.choice = i;
        this.activity = ageActivity;
    }

    @Override
    public final void onClick(View view) {
        Event event;
        String str;
        switch (this.choice) {
            case 0: {
                int flag = AgeActivity.initFlag;
                // Stores the current time plus 90 days, which is 7,776,000,000 ms; with a clock
                // reading of 1,000 ms the stored value is 7,776,001,000.
                Prefs.putLong("AGE_CONFIRMATION_TIMESTAMP", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(90));
                event = Event.AGE;
                str = "under";
                break;
            }
            // Any choice other than 0 counts as the over-age answer and stores Long.MAX_VALUE,
            // which no clock reading can reach.
            default: {
                int flag = AgeActivity.initFlag;
                Prefs.putLong("AGE_CONFIRMATION_TIMESTAMP", Long.MAX_VALUE);
                event = Event.AGE;
                str = "over";
                break;
            }
        }

        AppUtils.logEnumEvent(event, str);
        Sport sport = OnboardingSelectionState.selectedSport;
        // Onboarding opens until the ONBOARDING_COMPONENT_KEY flag is true. finishAffinity then
        // closes this activity and those below it in the task, so back does not return to the age
        // screen.
        this.activity.startActivity(new Intent(this.activity, !Prefs.getBoolean("ONBOARDING_COMPONENT_KEY") ? OnboardingActivity.class : MainActivity.class));
        this.activity.finishAffinity();
    }
}
