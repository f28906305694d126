package toast

/** The background colour of a custom toast. */
enum class ToastColor {
    RED,
    ORANGE,
    GREEN,
    GRAY,
}
