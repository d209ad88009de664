/*
 * Maps a character to a numeric id, its uppercase code as a Long, so 'a' and 'A' both give 65.
 */
package unnamed

object CharacterIds {
    fun toId(character: Char): Long = character.uppercaseChar().code.toLong()
}
