/*
 * Parses a paged inbox response with links, summary info and a list of InboxEntity items, and
 * builds an InboxList from it. The outer createInboxList hands info and items to Data, then copies
 * the response header onto the result.
 */
package com.lordarix.mmdata.promo.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmLinksEntity

import unnamed.InboxList
import com.google.gson.annotations.SerializedName

data class InboxListEntity(
    @SerializedName(value = "data")
    val data : Data?
) : MmResultHeaderEntity() {

  data class Data(
      @SerializedName(value = "links")
      val links : MmLinksEntity?,
      @SerializedName(value = "info")
      val info : Info?,
      @SerializedName(value = "inbox_list")
      val inboxList : List<InboxEntity>?
  ) {

    /**
     * A null info still produces an InboxInfo, with an empty title and a count of 0.
     */
    fun createInfo() = info.let {
      InboxList.InboxInfo(
          it?.title.orEmpty(),
          it?.inboxCount ?: 0)
    }

    fun createInboxList() = inboxList.orEmpty().map { InboxEntity.create(it) }

    data class Info(
      @SerializedName(value = "title")
      val title : String?,
      @SerializedName(value = "inbox_count")
      val inboxCount : Int = 0
    )

  }

  fun createInboxList() : InboxList = data.let {
    InboxList(
        it?.links?.createLinks(),
        it?.createInfo(),
        it?.createInboxList().orEmpty()
    ).apply {
      // The header fields come from MmResultHeaderEntity and are copied even when data is null. In
      // that case links and info are null and the list is empty.
      this.code = this@InboxListEntity.code
      this.errorMessage = this@InboxListEntity.errorMessage
      this.requestId = this@InboxListEntity.requestId
    }
  }

}
