package app.json

import retrofit2.Converter
import app.utils.CoreUtils
import okhttp3.MediaType
import java.io.IOException
import org.json.JSONException
import serialization.ObjectSerializer
import app.analytics2.encodeToRequestBody

/**
 * Serializes a value to JSON and wraps it in a request body.
 */
class JsonBodyConverter : Converter<Any?, Any> {

    /**
     * Serializes a value to JSON and returns it as a request body typed with jsonMediaType.
     */
    @Throws(IOException::class)
    override fun convert(value: Any?): Any {
        val json: String = try {
            ObjectSerializer(12).serialize(value)
        } catch (e: JSONException) {
            // Wrapped so that callers handling the declared IOException also catch serialization
            // failures.
            throw IOException(e)
        }

        return json.encodeToRequestBody(jsonMediaType)
    }

    companion object {
        // Null when the media type cannot be parsed
        @JvmField
        val jsonMediaType: MediaType? = try {
            CoreUtils.parseMediaType("application/json; charset=UTF-8")
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
