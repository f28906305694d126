/*
 * Static entry points in the shape of compiled Compose calls. Each one forwards to the matching
 * composable in ItemImageViews with a changed mask of 0.
 */
package images;

import androidx.compose.runtime.Composer;

import com.taltanix.bw.data.models.api.main.Player;
import com.taltanix.bw.data.models.api.main.Stage;
import com.taltanix.bw.data.models.api.main.Team;
import com.taltanix.bw.root.data.enums.Sport;

/** The list rows' images as compiled Compose code calls them. */
public final class ItemImages {
    private ItemImages() {
    }

    public static void team(int changed, Composer composer, Team team, Sport sport) {
        ItemImageViewsKt.TeamImage(team, sport, composer, 0);
    }

    /**
     * The sport is dropped, and the player's image is loaded by player id alone.
     */
    public static void player(Player player, Sport sport, Composer composer, int changed) {
        ItemImageViewsKt.PlayerImage(player, composer, 0);
    }

    public static void stage(Stage stage, Composer composer, int changed) {
        ItemImageViewsKt.StageImage(stage, composer, 0);
    }
}
