package qm

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

/** Reads a response body's bytes as text in the given charset. */
class i0_2(source: InputStream, charset: Charset) : InputStreamReader(source, charset)
