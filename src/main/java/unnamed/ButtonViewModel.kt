/*
 * An immutable form item that carries only its button text.
 */
package unnamed

data class ButtonViewModel(val text: String) : FormItem
