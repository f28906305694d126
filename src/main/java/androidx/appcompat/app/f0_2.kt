package androidx.appcompat.app

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/** An activity's delegate as its action menu sees it: the window (o) and closing the menu (v). */
abstract class f0_2(@JvmField val o: Window) {
    abstract fun v(menu: MenuBuilder)
}
