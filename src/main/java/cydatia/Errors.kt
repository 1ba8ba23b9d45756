package cydatia

import android.util.Log

/** The error reply that Dart's side of a pigeon channel reads: code, message and details. */
fun wrapError(exception: Throwable): List<Any?> {
    return listOf(
        exception.javaClass.simpleName,
        exception.toString(),
        "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception),
    )
}
