package app.jalvedor

import com.google.gson.reflect.TypeToken

/**
 * Empty subclass that fixes TypeToken's type argument to ArrayList<Int?>?.
 */
class IntegerListToken : TypeToken<ArrayList<Int?>?>()
