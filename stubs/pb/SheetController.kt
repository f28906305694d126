// Stand-in for Material Components' side sheet behaviour (shrunk name), which the served Material
// 1.6 lacks; used only by library-copied kinds of com.bumptech.glide.e_2 (the sheet delegate).
package pb

/** The sheet whose delegate e_2 is; the delegate's members only take it as an argument. */
open class SheetController

