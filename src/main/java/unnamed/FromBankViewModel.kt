/*
 * A bank's name and numeric id, carried as one form item.
 */
package unnamed

data class FromBankViewModel(val bankName: String, val bankId: Int) : FormItem
