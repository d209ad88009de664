/*
 * Holds one amount, kept as text, as a form item.
 */
package unnamed

data class AmountModel(val amount: String) : FormItem
