/*
 * One composable that gives the sport slot 24 dp either way, so rows line up whether or not an
 * icon exists.
 */
package sports

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.jalvedor.SportPrefs
import com.taltanix.bw.root.data.enums.Sport

/** The sport's menu icon; a sport without one keeps the space empty. */
@Composable
fun SportIcon(sport: Sport) {
    val icon = SportPrefs.getMenuIconRes(sport)
    // Resource id 0 is never a valid resource, so it is treated as no icon and painterResource is
    // not called with it.
    if (icon != 0) {
        Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(24.dp))
    } else {
        Spacer(modifier = Modifier.size(24.dp))
    }
}
