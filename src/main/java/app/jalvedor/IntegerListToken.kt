package app.jalvedor

import cf.a_2

/**
 * Empty subclass that fixes a_2's type argument to ArrayList<Int?>?.
 */
class IntegerListToken : a_2<ArrayList<Int?>?>()
