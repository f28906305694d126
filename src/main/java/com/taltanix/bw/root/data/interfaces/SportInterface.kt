package com.taltanix.bw.root.data.interfaces

import com.taltanix.bw.root.data.enums.Sport

/**
 * Implemented by types that state which Sport they belong to.
 */
interface SportInterface {
    val sport: Sport
}
