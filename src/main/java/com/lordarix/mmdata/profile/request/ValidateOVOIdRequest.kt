package com.lordarix.mmdata.profile.request

import unnamed.JsonField

/**
 * Only field is phone, keyed "phone" as in the other request classes.
 */
data class ValidateOVOIdRequest(@field:JsonField(name = "phone") val phone: String)
