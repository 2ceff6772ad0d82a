package com.nordarex.module.shopping.models

/**
 * Plain class, not data: two Checks are equal only by reference.
 */
class Check(
    //Order Number
    val orderId:Int=0,

    //Store ID
    val unityId:Int=0,

    val checkName:String="",

    val checkNumber:String="",

    //Table Number
    val tableNumber:String?=null,

    //Marketplace authorization (empty is valid)
    val marketplaceAuthorization:String=""
)
