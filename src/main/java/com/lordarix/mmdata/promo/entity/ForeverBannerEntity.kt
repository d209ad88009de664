package com.lordarix.mmdata.promo.entity

import com.google.gson.annotations.SerializedName

/**
 * A POJO class which presents a foreverbanner.
 *
 * @property text
 * @property closeButton
 * @property link
 */
data class ForeverBannerEntity (
    @SerializedName(value = "text") var text: Text? = null,
    @SerializedName(value = "close_button") var closeButton: CloseButton? = null,
    @SerializedName(value = "link") var link: Link? = null
) {

  /**
   * Model class definition
   *
   * @property text1
   * @property text2
   * @property textColor
   * @property backgroundColor
   */
  data class Text (
      @SerializedName(value = "text1") var text1: String? = null,
      @SerializedName(value = "text2") var text2: String? = null,
      @SerializedName(value = "text_color") var textColor: String? = null,
      @SerializedName(value = "background_color") var backgroundColor: String? = null
  )

  /**
   * Model class definition
   *
   * @property isShow
   * @property color
   */
  data class CloseButton (
      @SerializedName(value = "fg_show") var isShow: String? = null,
      @SerializedName(value = "color") var color: String? = null
  )

  /**
   * Model class definition
   *
   * @property type
   * @property target
   */
  data class Link(
      @SerializedName(value = "type") var type: String? = null,
      @SerializedName(value = "target") var target: String? = null
  )
}
