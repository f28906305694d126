package mn

/** A call to the data server whose outcome reaches a callback (f_2). */
interface d_2
