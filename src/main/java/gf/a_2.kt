package gf

/** The bar code formats that the writers here take. */
enum class a_2 { EAN_13, UPC_A }
