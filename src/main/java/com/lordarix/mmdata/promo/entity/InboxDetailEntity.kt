package com.lordarix.mmdata.promo.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.InboxDetail
import com.google.gson.annotations.SerializedName

/**
 * A POJO class presenting the details of inbox content as in response.
 *
 * @property data
 */
data class InboxDetailEntity(
    @SerializedName(value = "data") val data: InboxEntity
) : MmResultHeaderEntity() {

  /**
   * Data layer for creating business layer [InboxDetail].
   *
   * @return InboxDetail
   */
  fun createInboxDetail(): InboxDetail {
    // Only the payload builds InboxDetail; header fields are copied on afterwards.
    return InboxDetail(InboxEntity.create(data))
        .apply {
          // Inside apply a bare name would read InboxDetail's own field, hence the qualifier.
          code = this@InboxDetailEntity.code
          requestId = this@InboxDetailEntity.requestId
          errorMessage = this@InboxDetailEntity.errorMessage
        }
  }
}
