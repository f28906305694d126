/*
 * Carries the outcome of a data load: a state plus either a payload or an exception, chosen by
 * which constructor is called.
 */
package com.taltanix.bw.root.data.models.core

class DataModel(var dataState: DataState) {
    var data: Any? = null
    var exception: Exception? = null

    enum class DataState {
        IN_PROGRESS,//0
        SUCCESS, //1
        NETWORK_ERROR, //2-
        SERVER_RESTART_IN_PROGRESS, //3-
        PARSE_ERROR, //4-
        WRONG_PARAMETER, //5
        NO_INTERNET,
        NO_DATA
    }

    /**
     * Sets data and leaves exception null; the other secondary constructor does the reverse.
     */
    constructor(dataState: DataState, data: Any?) : this(dataState) {

        this.data = data
    }

    constructor(dataState: DataState, exception: Exception?) : this(dataState) {

        this.exception = exception
    }


}
