package drawing

/** How TextStyleSpan draws its glyphs: filled, or outlined with a stroke. */
sealed class PaintStyle

object FillStyle : PaintStyle()

/** join: 0 miter, 1 round, 2 bevel; cap: 0 butt, 1 round, 2 square. */
class StrokeStyle(val width: Float, val miter: Float, val join: Int, val cap: Int) : PaintStyle()
