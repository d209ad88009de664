package com.lordarix.mmdata.promo.entity

import com.lordarix.mmkit.model.Inbox

import unnamed.JsonField
import unnamed.FlagUtils

/**
 * Every field is nullable so partial JSON still parses; create() removes the nulls.
 */
data class InboxEntity(
  @JsonField(name = "id")
  val id : Long?,
  @JsonField(name = "title")
  val title : String?,
  @JsonField(name = "description")
  val description : String?,
  @JsonField(name = "type")
  val type: String?,
  @JsonField(name = "type_id")
  val typeId: String?,
  @JsonField(name = "fg_active")
  val fgActive: String?,
  @JsonField(name = "start_time")
  val startTime: String?,
  @JsonField(name = "end_time")
  val endTime: String?,
  @JsonField(name = "fg_landing_screen")
  val fgLandingScreen: String?,
  @JsonField(name = "promo_html")
  val promoHtml: String?,
  @JsonField(name = "url")
  val url: String?,
  @JsonField(name = "start_time_ts")
  val startTimeTs: Long?,
  @JsonField(name = "end_time_ts")
  val endTimeTs: Long?,
  @JsonField(name = "expired_ts")
  val expiredTs: Long?
) {

  companion object {
    /**
     * Builds a non-null Inbox: absent strings become empty, an absent id becomes 0, and both fg_
     * flags go through FlagUtils.toBoolean. The literal "api" is always passed in the same slot.
     */
    fun create(data : InboxEntity) : Inbox = Inbox(
          data.id ?: 0L,
          data.title.orEmpty(),
          data.description.orEmpty(),
          data.type.orEmpty(),
          data.typeId.orEmpty(),
          FlagUtils.toBoolean(data.fgActive),
          data.startTime.orEmpty(),
          data.endTime.orEmpty(),
          FlagUtils.toBoolean(data.fgLandingScreen),
          data.promoHtml.orEmpty(),
          data.url.orEmpty(),
          "api",
          // Missing or zero timestamps fall back to the current time / default expiry
          when {
            data.startTimeTs != null -> when {
              data.startTimeTs != 0L -> data.startTimeTs
              else -> Inbox.currentTime
            }
            else -> {
              Inbox.currentTime
            }
          },
          when {
            // End and expiry fall back to Inbox.expiredTimeStamp, not the current time, so an item
            // without end_time_ts still gets the default expiry.
            data.endTimeTs != null -> when {
              data.endTimeTs != 0L -> data.endTimeTs
              else -> Inbox.expiredTimeStamp
            }
            else -> {
              Inbox.expiredTimeStamp
            }
          },
          when {
            data.expiredTs != null -> when {
              data.expiredTs != 0L -> data.expiredTs
              else -> Inbox.expiredTimeStamp
            }
            else -> {
              Inbox.expiredTimeStamp
            }
          }
      )

  }

}
