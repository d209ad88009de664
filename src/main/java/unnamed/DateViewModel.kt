/*
 * Form item that holds one date, already formatted as text.
 */
package unnamed

data class DateViewModel(val date: String) : FormItem
