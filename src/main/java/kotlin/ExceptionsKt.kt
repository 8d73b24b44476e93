/*
 * Adds Throwable extensions: addSuppressed delegates to the platform implementation holder, and
 * stackTraceToString returns the printed stack trace as a string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package kotlin

import java.io.PrintWriter
import java.io.StringWriter

import kotlin.internal.IMPLEMENTATIONS

public fun Throwable.addSuppressed(exception: Throwable) {
    if (this !== exception) { // addSuppressed is never called when it would cause a self-suppression
        IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}

public fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    // The writer is flushed before reading so that buffered output reaches the string.
    pw.flush()
    return sw.toString()
}
