package v0

import androidx.compose.ui.Alignment

/** The alignments that compiled Compose code of the item lists reads. */
object c_2 {
    /** Children at the top start of a box. */
    @JvmField
    val h: Alignment = Alignment.TopStart

    /** A column's children at the start. */
    @JvmField
    val o: Alignment.Horizontal = Alignment.Start
}
