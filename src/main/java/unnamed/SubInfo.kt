/*
 * One labelled value, kept both as display text and as a raw long.
 */
package unnamed

data class SubInfo(val label: String, val formattedDisplay: String, val originalDisplay: Long)
