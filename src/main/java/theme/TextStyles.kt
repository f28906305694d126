package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.betway.scores.android.R

/** Text style of a list row's title. */
@Composable
fun titleTextStyle(): TextStyle = TextStyle(
    color = colorResource(R.color.text_color_component_adapter_content),
    fontFamily = FontFamily(Font(R.font.inter_bold)),
    fontSize = 14.sp,
)

/** Text style of a list row's second line. */
@Composable
fun subtitleTextStyle(): TextStyle = TextStyle(
    color = colorResource(R.color.text_color_general_gray_light_99),
    fontFamily = FontFamily(Font(R.font.inter_regular)),
    fontSize = 12.sp,
)
