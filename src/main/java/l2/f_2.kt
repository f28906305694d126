package l2

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

/** Sets the state to true once the emoji font has loaded; a failure leaves it false. */
class f_2(@JvmField val state: MutableState<Boolean>, @JvmField val owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        state.value = true
    }
}
