package n

import androidx.appcompat.view.menu.MenuBuilder

/** Told when a menu closes (a) and when a submenu opens (c, true when handled). */
interface u_2 {
    fun a(view: MenuBuilder, subMenuD: Boolean)

    fun c(p0: MenuBuilder): Boolean
}
