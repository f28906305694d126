package app.jalvedor

import com.google.gson.reflect.TypeToken

/**
 * Empty subclass that fixes TypeToken's type argument to List<Any?>?.
 */
class ObjectListToken : TypeToken<List<Any?>?>()
