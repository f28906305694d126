/*
 * Compares two Stage objects only by whether Favourites marks each one's stage id as a favourite
 * for the configured sport, putting favourites ahead and returning 0 when both agree, so a caller
 * such as StageCountryComparator can break the tie.
 */
package app.config;

import app.jalvedor.Favourites;
import com.taltanix.bw.data.models.api.main.Stage;
import com.taltanix.bw.root.data.enums.Sport;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class StageSportComparator implements Comparator {
    public final int direction;
    public final Sport sport;

    public StageSportComparator(Sport sport, int direction) {
        this.direction = direction;
        this.sport = sport;
    }

    @Override
    public final int compare(Object first, Object second) {
        int compare;
        String stageId;
        // Both directions run identical code. The second stage's flag is passed first, which
        // reverses the order compareValues gives on its own.
        switch (direction) {
            case 0: {
                stageId = ((Stage) second).getStageId();
                Sport sport = this.sport;
                // Example: first is a favourite and second is not, so compareValues(false, true)
                // is negative and first sorts earlier; both favourite or neither gives 0.
                compare = ComparisonsKt.compareValues(Favourites.INSTANCE.isFavouriteStage(sport, stageId), Favourites.INSTANCE.isFavouriteStage(sport, ((Stage) first).getStageId()));
                break;
            }
            default: {
                stageId = ((Stage) second).getStageId();
                Sport sport = this.sport;
                compare = ComparisonsKt.compareValues(Favourites.INSTANCE.isFavouriteStage(sport, stageId), Favourites.INSTANCE.isFavouriteStage(sport, ((Stage) first).getStageId()));
                break;
            }
        }
        return compare;
    }
}
