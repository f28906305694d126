package widgets

import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.compose.ItemSectionBody
import theme.subtitleTextStyle

/** A centred message shown in a classic TextView, as the search screens' whisperer text. */
@Composable
fun TextViewInAndroidView(message: String) {
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context -> TextView(context).apply { gravity = Gravity.CENTER } },
        update = { view -> view.text = message },
    )
}

/** A classic Button with the given text; a tap runs onClick. */
@Composable
fun ButtonInAndroidView(text: String, onClick: () -> Unit) {
    AndroidView(
        factory = { context -> Button(context) },
        update = { view ->
            view.text = text
            view.setOnClickListener { onClick() }
        },
    )
}

/** A titled list section of search items (teams, leagues, players or matches). */
@Composable
fun ItemSection(items: List<*>, title: String?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        ItemSectionBody(false, title, items)
    }
}

/** The message shown when a search or popular list has nothing to show. */
@Composable
fun NoResultsText(message: String) {
    Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
        Text(text = message, style = subtitleTextStyle(), textAlign = TextAlign.Center)
    }
}
