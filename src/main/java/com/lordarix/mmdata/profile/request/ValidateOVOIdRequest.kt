/*
 * Wraps one phone string, which Gson serializes under the key phone.
 */
package com.lordarix.mmdata.profile.request

import com.google.gson.annotations.SerializedName

data class ValidateOVOIdRequest(@field:SerializedName(value = "phone") val phone: String)
