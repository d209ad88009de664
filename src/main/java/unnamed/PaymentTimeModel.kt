/*
 * A form item holding a time string; as a data class, items with equal times compare equal.
 */
package unnamed

data class PaymentTimeModel(val time: String) : FormItem
