/*
 * status and salesOrderNumber just return subtitle and orderNumber, and all of them may be null.
 */
package unnamed

data class OrderListItemModel(val orderNumber: String?, val title: String?, val subtitle: String?) {
    val status: String?
        get() = subtitle

    val salesOrderNumber: String?
        get() = orderNumber
}
