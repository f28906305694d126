/*
 * Character span that draws text as filled or outlined according to a PaintStyle value, applied
 * whenever the text's paint is updated.
 */
package text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawing.FillStyle
import drawing.PaintStyle
import drawing.StrokeStyle

 class TextStyleSpan(
    val style: PaintStyle
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        if (tp == null) return
        // FillStyle is matched by equality and StrokeStyle by type; for FillStyle only the paint
        // style changes, so width, join and cap keep their earlier values.
        when (val style = style) {
            FillStyle -> {
                tp.style = Paint.Style.FILL
            }
            is StrokeStyle -> {
                with(tp) {
                    this.style = Paint.Style.STROKE
                    strokeWidth = style.width
                    strokeMiter = style.miter
                    // 0 = miter, 1 = round, 2 = bevel
                    strokeJoin = when (style.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // 0 = butt, 1 = round, 2 = square
                    strokeCap = when (style.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Clears any path effect so that dashes set earlier on this paint do not carry
                    // into the outline.
                    pathEffect = null
                }
            }
        }
    }
}
