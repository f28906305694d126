package app.qrencoder

/** The data modes of a QR code segment. */
enum class EncodingMode {
    NUMERIC,
    ALPHANUMERIC,
    BYTE,
    KANJI,
}
