package com.lordarix.mmdata.promo.entity

import unnamed.JsonField

/**
 * A POJO class which presents a foreverbanner.
 *
 * @property text
 * @property closeButton
 * @property link
 */
data class ForeverBannerEntity (
    @JsonField(name = "text") var text: Text? = null,
    @JsonField(name = "close_button") var closeButton: CloseButton? = null,
    @JsonField(name = "link") var link: Link? = null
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
      @JsonField(name = "text1") var text1: String? = null,
      @JsonField(name = "text2") var text2: String? = null,
      @JsonField(name = "text_color") var textColor: String? = null,
      @JsonField(name = "background_color") var backgroundColor: String? = null
  )

  /**
   * Model class definition
   *
   * @property isShow
   * @property color
   */
  data class CloseButton (
      @JsonField(name = "fg_show") var isShow: String? = null,
      @JsonField(name = "color") var color: String? = null
  )

  /**
   * Model class definition
   *
   * @property type
   * @property target
   */
  data class Link(
      @JsonField(name = "type") var type: String? = null,
      @JsonField(name = "target") var target: String? = null
  )
}
