/*
 * Shows the keyword-matched message above a button, in a column padded 120 dp from the top.
 * Clicking the button logs a search event with the fragment's active sport, the stage type, the
 * keyword and the url. It then passes the url and the fragment's context to d_2.o.
 */
package com.taltanix.bw.ui.fragment.function.search

import app.analytics2.AppUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.d_2
import com.taltanix.bw.root.data.enums.Type
import widgets.ButtonInAndroidView
import widgets.TextViewInAndroidView

@Composable
fun SetBetwayButtonContent(
    messageText: String,
    buttonText: String,
    fragment: SearchChildLeaguesFragment,
    url: String?,
) {

    Column(
        modifier = Modifier.fillMaxSize().padding(start = 16.dp, top = 120.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextViewInAndroidView(messageText)

        Spacer(modifier = Modifier.height(15.dp))

        ButtonInAndroidView(buttonText) {
            onStageClick(fragment, url)
        }
    }
}

fun onStageClick(fragment: SearchChildLeaguesFragment, url: String?) {

    // Logging runs before d_2.o is called, and it uses the fragment's current keyword, which is
    // read at click time.
    AppUtils.logSearch(fragment.activeSport, Type.STAGE, fragment.keyword, url)

    d_2.o(fragment.requireContext(), url, false)
}
