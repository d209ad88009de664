package com.lordarix.mmandroid.common.base

abstract class ProductListViewModel {

    data class OpenPdpPageModel(
        val productId: Long,
        val analyticPageReference: Int,
        val analyticLimit: Long,
        val analyticPage: Long,
        val analyticQuery: String
    )
}
