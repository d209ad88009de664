/*
 * Wraps a list of product comments in a result type that also carries the shared result header.
 */
package unnamed

import com.lordarix.mmkit.base.MmResultHeader

data class CommentResult(val comments: List<MmProductComment>) : MmResultHeader()
