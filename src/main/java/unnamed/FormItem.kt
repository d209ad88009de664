/*
 * A sealed marker type for form rows; FromBankViewModel is one of its implementations.
 */
package unnamed

sealed interface FormItem
