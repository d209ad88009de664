/*
 * Mutable banner model built from text, close button, link and image parts.
 */
package com.lordarix.mmkit.model

data class ForeverBanner(var text: Text, var closeButton: CloseButton, var link: Link, var image: Image) {

  /**
   * True only when text1 is non-empty; no other field is checked.
   */
  fun isValid() = text.text1.length > 0

  data class Text(var text1: String, var text2: String, var textColor: String, var backgroundColor: String)

  data class CloseButton(var isShow: Boolean, var color: String)

  data class Image(var url: String, var backgroundColor: String)
}
