@file:JvmName("TextFormatter")

package unnamed

/**
 * Joins category names into one path, e.g. ["Food", "Snacks"] gives "Food / Snacks".
 */
fun List<String>.format(separator: String = " / "): String = joinToString(separator)

/**
 * The category name at the given level, counted from 1; "" when the path is shorter.
 */
fun List<String>.segmentAt(level: Int): String = getOrElse(level - 1) { "" }
