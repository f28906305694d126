/*
 * Orders Stage objects by favourite status first, through the wrapped StageSportComparator, and
 * breaks ties by whether each stage's country code list contains countryCode. Mode 0 keeps a
 * missing list as null, while every other mode treats it as not containing the code.
 */
package app.config;

import com.taltanix.bw.data.models.api.main.Stage;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.List;

public final class StageCountryComparator implements Comparator {
    public final int mode;
    /**
     * Must be a StageSportComparator; both branches cast it, so another Comparator type throws
     * ClassCastException.
     */
    public final Comparator baseComparator;
    public final String countryCode;

    public StageCountryComparator(Comparator baseComparator, String countryCode, int mode) {
        this.mode = mode;
        this.baseComparator = baseComparator;
        this.countryCode = countryCode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            case 0:
                int compare = ((StageSportComparator) baseComparator).compare(first, second);
                if (compare == 0) {
                    // null when the stage has no country codes
                    Boolean secondHasCountry;
                    List countryCodes = ((Stage) second).getCountryCodes();
                    String code = countryCode;
                    if (countryCodes != null) {
                        secondHasCountry = Boolean.valueOf(countryCodes.contains(code));
                    } else {
                        secondHasCountry = null;
                    }
                    Boolean firstHasCountry;
                    List countryCodes2 = ((Stage) first).getCountryCodes();
                    if (countryCodes2 != null) {
                        firstHasCountry = Boolean.valueOf(countryCodes2.contains(code));
                    } else {
                        firstHasCountry = null;
                    }
                    // Arguments are swapped, as in StageSportComparator. A null flag is passed on
                    // unchanged, so where stages without codes land depends on compareValues.
                    compare = ComparisonsKt.compareValues(secondHasCountry, firstHasCountry);
                }
                return compare;
            default:
                int compare2 = ((StageSportComparator) baseComparator).compare(first, second);
                if (compare2 == 0) {
                    List countryCodes3 = ((Stage) second).getCountryCodes();
                    String code = countryCode;
                    List countryCodes4 = ((Stage) first).getCountryCodes();
                    // Here a null list counts as false, so it ties with a list that lacks the
                    // code.
                    compare2 = ComparisonsKt.compareValues(Boolean.valueOf(countryCodes3 != null && countryCodes3.contains(code)), Boolean.valueOf(countryCodes4 != null && countryCodes4.contains(code)));
                }
                return compare2;
        }
    }
}
