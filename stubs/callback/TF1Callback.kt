// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package callback

enum class RequestCodeOffsets(private val offset: Int) {
    Login(0);
    fun toRequestCode(): Int = 0xface + offset
}
