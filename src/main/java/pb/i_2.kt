package pb

/** A shape drawn with a stroke: j is how far the stroke is inset from the shape's outline. */
abstract class i_2 {
    abstract fun j(): Float
}
