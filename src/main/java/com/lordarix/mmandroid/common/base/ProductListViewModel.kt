package com.lordarix.mmandroid.common.base

abstract class ProductListViewModel {

    data class OpenPdpPageModel(
        val productId: Long,
        val analyticPageReference: String,
        val analyticLimit: Int,
        val analyticPage: Int,
        val analyticQuery: String
    )
}
