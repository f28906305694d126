@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** Material3 Text with a packed font size, for the compiled calls of q. */
@Composable
fun ItemText(text: String, fontSize: Long, maxLines: Int, style: TextStyle) {
    Text(text = text, fontSize = TextUnit(fontSize), maxLines = maxLines, style = style)
}
