package com.taltanix.bw.root.data.interfaces;

import com.taltanix.bw.root.data.enums.Sport;

/**
 * Implemented by types that state which Sport they belong to.
 * Kept in Java so that callers may read it both as {@code sport} and as {@code getSport()}.
 */
public interface SportInterface {
    Sport getSport();
}
