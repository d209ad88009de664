/*
 * A form item wrapping one string; description simply returns value.
 */
package unnamed

data class PaymentDescriptionModel(val value: String) : FormItem {
    val description: String
        get() = value
}
