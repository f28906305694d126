package app.jalvedor

import com.google.gson.reflect.TypeToken as a_2

/**
 * Empty subclass that fixes a_2's type argument to List<Any?>?.
 */
class ObjectListToken : a_2<List<Any?>?>()
