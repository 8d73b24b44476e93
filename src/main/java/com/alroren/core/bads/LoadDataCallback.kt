package com.alroren.core.bads

/** Told once a data load has finished, with whether it succeeded. */
fun interface LoadDataCallback {
    /**
     * A fun interface, so Kotlin callers may pass a plain lambda.
     */
    fun onFinish(success: Boolean)
}
