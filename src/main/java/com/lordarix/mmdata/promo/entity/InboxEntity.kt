/*
 * Holds one inbox item as Gson parses it from JSON, with every field nullable, and turns it into a
 * non-null Inbox model through the companion's create. Missing text becomes an empty string and a
 * missing id becomes 0. The two flag strings go through FlagUtils.toBoolean, and the three epoch
 * timestamps fall back to Inbox defaults.
 */
package com.lordarix.mmdata.promo.entity

import com.lordarix.mmkit.model.Inbox

import com.google.gson.annotations.SerializedName
import unnamed.FlagUtils

/**
 * Each property reads the JSON key named in its SerializedName, and any key missing from the
 * payload leaves that property null, so create must handle null for every field.
 */
data class InboxEntity(
  @SerializedName(value = "id")
  val id : Long?,
  @SerializedName(value = "title")
  val title : String?,
  @SerializedName(value = "description")
  val description : String?,
  @SerializedName(value = "type")
  val type: String?,
  @SerializedName(value = "type_id")
  val typeId: String?,
  @SerializedName(value = "fg_active")
  val fgActive: String?,
  @SerializedName(value = "start_time")
  val startTime: String?,
  @SerializedName(value = "end_time")
  val endTime: String?,
  @SerializedName(value = "fg_landing_screen")
  val fgLandingScreen: String?,
  @SerializedName(value = "promo_html")
  val promoHtml: String?,
  @SerializedName(value = "url")
  val url: String?,
  @SerializedName(value = "start_time_ts")
  val startTimeTs: Long?,
  @SerializedName(value = "end_time_ts")
  val endTimeTs: Long?,
  @SerializedName(value = "expired_ts")
  val expiredTs: Long?
) {

  companion object {
    /**
     * Arguments are positional and must follow the Inbox constructor order. Every item built here
     * gets the literal "api" in the slot after url.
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
              // The outer null check lets the compiler smart-cast startTimeTs to Long, so
              // 1700000000 is kept as it is while 0 falls back to currentTime.
              data.startTimeTs != 0L -> data.startTimeTs
              else -> Inbox.Companion.currentTime
            }
            else -> {
              Inbox.Companion.currentTime
            }
          },
          when {
            // End and expiry fall back to Inbox.Companion.expiredTimeStamp, not the current time, so an item
            // without end_time_ts still gets the default expiry.
            data.endTimeTs != null -> when {
              data.endTimeTs != 0L -> data.endTimeTs
              else -> Inbox.Companion.expiredTimeStamp
            }
            else -> {
              Inbox.Companion.expiredTimeStamp
            }
          },
          when {
            data.expiredTs != null -> when {
              data.expiredTs != 0L -> data.expiredTs
              else -> Inbox.Companion.expiredTimeStamp
            }
            else -> {
              Inbox.Companion.expiredTimeStamp
            }
          }
      )

  }

}
