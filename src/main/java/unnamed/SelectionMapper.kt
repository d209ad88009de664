/*
 * Clamps a negative index to 0; e.g. -1 becomes position 0.
 */
package unnamed

object SelectionMapper {
    @JvmStatic
    fun toPosition(index: Int): Int = if (index < 0) 0 else index
}
