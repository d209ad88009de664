/*
 * Holds one account name as a form item, and equality compares only that name.
 */
package unnamed

data class AccountNameModel(val accountName: String) : FormItem
