package serialization

import com.google.gson.Gson
import com.google.gson.JsonIOException
import org.json.JSONException

/**
 * Writes a value as JSON text, its fields under their names (or their SerializedName). kind says
 * which caller built it (JsonBodyConverter uses 12); every kind writes the same JSON.
 */
class ObjectSerializer(val kind: Int) {

    /**
     * The JSON text of value; null gives "null". A value that can't be written throws
     * JSONException, which callers wrap as they need.
     */
    @Throws(JSONException::class)
    fun serialize(value: Any?): String {
        return try {
            gson.toJson(value)
        } catch (e: JsonIOException) {
            throw JSONException(e.message)
        } catch (e: UnsupportedOperationException) {
            throw JSONException(e.message)
        }
    }

    private companion object {
        val gson = Gson()
    }
}
