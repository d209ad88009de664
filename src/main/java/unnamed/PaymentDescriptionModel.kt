package unnamed

data class PaymentDescriptionModel(val value: String) {
    val description: String
        get() = value
}
