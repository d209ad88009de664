/*
 * Extension property that calls StringUtilsKt.md5 on every read; the result is not cached.
 */
package unnamed

val String.md5: String
    get() = StringUtilsKt.md5(this)
