/*
 * Exposes message and code lookup for a throwable as extension functions and, under distinct JVM
 * names, as plain functions for Java callers, all delegating to ThrowableMessagesKt.
 */
package unnamed

fun Throwable.resolveErrorMessage(): String = ThrowableMessagesKt.resolveErrorMessage(this)

@JvmName("resolveErrorMessageOf")
fun resolveErrorMessage(error: Throwable): String = ThrowableMessagesKt.resolveErrorMessage(error)

fun Throwable.resolveErrorCode(): Int = ThrowableMessagesKt.resolveErrorCode(this)

@JvmName("resolveErrorCodeOf")
fun resolveErrorCode(error: Throwable): Int = ThrowableMessagesKt.resolveErrorCode(error)
