package n

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/** Told when a menu item is picked (f, true when handled) and when the menu's mode changes (i). */
interface h_2 {
    fun f(p0: MenuBuilder, p1: MenuItem): Boolean

    fun i(menu: MenuBuilder)
}
