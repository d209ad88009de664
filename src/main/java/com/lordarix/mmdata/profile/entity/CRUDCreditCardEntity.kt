/*
 * Builds a CreditCardResult from the response message, then copies code, requestId and
 * errorMessage onto it.
 */
package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.CreditCardResult

data class CRUDCreditCardEntity(val data: DataEntity) : MmResultHeaderEntity(){

    fun createCRUDCreditCard():CreditCardResult{
        val result = CreditCardResult(createData())
        result.code = code
        result.requestId = requestId
        result.errorMessage = errorMessage
        return result
    }

    private fun createData() : CreditCardResult.CreditCardData{
        // The safe call with an empty-string fallback gives an empty message if data ends up null.
        return CreditCardResult.CreditCardData(data?.msg ?: "")
    }

    data class DataEntity(val msg:String)
}
