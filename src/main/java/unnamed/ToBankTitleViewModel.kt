/*
 * A title line in a form: a FormItem that holds only its text.
 */
package unnamed

data class ToBankTitleViewModel(val title: String) : FormItem
