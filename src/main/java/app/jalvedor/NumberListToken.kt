package app.jalvedor

import com.google.gson.reflect.TypeToken

/**
 * Empty subclass that fixes TypeToken's type argument to List<out Int?>?.
 */
class NumberListToken : TypeToken<List<out Int?>?>()
