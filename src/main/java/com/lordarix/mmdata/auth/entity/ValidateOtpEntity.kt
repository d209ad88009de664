/*
 * Turns a Gson-parsed OTP validation response into the ValidateOtp model. Gson fills
 * ValidateOtpEntity and its nested DataEntity from the JSON keys named in the annotations.
 * createValidateOtp then reads each nullable field and puts an empty string in place of null, so
 * the model always gets non-null text.
 */
package com.lordarix.mmdata.auth.entity

import com.lordarix.mmauth.model.ValidateOtp
import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName

data class ValidateOtpEntity (
        @field:SerializedName(value = "data") var data: DataEntity?,
        @field:SerializedName(value = "execution_time") var executionTime: String? = null
) : MmResultHeaderEntity() {

    /**
     * If the whole data object is missing, the result has every text field empty and the verified
     * flag false.
     */
    fun createValidateOtp() : ValidateOtp {
        // The verified flag is true when the text is "1" or "true" in any letter case; "yes" or
        // null give false.
        return ValidateOtp(
                data?.name ?: "",
                data?.email ?: "",
                data?.phone ?: "",
                data?.gender ?: "",
                data?.birthday ?: "",
                data?.userPoint ?: "",
                data?.ovoId ?: "",
                data?.fgOvoVerified?.let { it.trim() == "1" || it.toBoolean() } ?: false,
                data?.token ?: ""
        )
    }

    /**
     * Every field is kept as text, including user_point and fg_ovo_verified; only the latter is
     * turned into a flag, in createValidateOtp.
     */
    data class DataEntity (
            @field:SerializedName(value = "name") var name : String? = null,
            @field:SerializedName(value = "email") var email : String? = null,
            @field:SerializedName(value = "phone") var phone : String? = null,
            @field:SerializedName(value = "gender") var gender : String? = null,
            @field:SerializedName(value = "birthday") var birthday : String? = null,
            @field:SerializedName(value = "user_point") var userPoint : String? = null,
            @field:SerializedName(value = "ovo_id") var ovoId : String? = null,
            @field:SerializedName(value = "fg_ovo_verified") var fgOvoVerified : String? = null,
            @field:SerializedName(value = "token") var token : String? = null
    )
}
