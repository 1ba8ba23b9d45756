package cydatia

/** The error reply that Dart's side of a pigeon channel reads: text, class name and details. */
fun wrapError(exception: Throwable): List<Any?> = com.bumptech.glide.c_2.p0(exception)
