/*
 * Pairs a list of albums with optional paging links, which are null when absent.
 */
package unnamed

import com.lordarix.mmkit.model.MmLinks

data class AlbumListResult(val albums: List<Album>, val links: MmLinks?)
