package unnamed

/**
 * Joins category names into one path, e.g. ["Food", "Snacks"] gives "Food / Snacks".
 */
fun List<String>.format(separator: String = " / "): String = joinToString(separator)

object TextFormatter {

    @JvmStatic
    @JvmOverloads
    fun format(names: List<String>, separator: String = " / "): String = names.joinToString(separator)

    /**
     * The category name at the given level, counted from 1; "" when the path is shorter.
     */
    @JvmStatic
    fun segmentAt(names: List<String>, level: Int): String = names.getOrElse(level - 1) { "" }
}
