/*
 * Carries one id string on top of MmResultHeader's fields.
 */
package unnamed

import com.lordarix.mmkit.base.MmResultHeader

data class AddLovelistResult(val id: String) : MmResultHeader()
