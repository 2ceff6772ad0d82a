/*
 * Mutable fact record with a begin and end window, held both as Long timestamps and as optional
 * strings.
 */
package com.nordarex.module.shopping.models

/**
 * Timestamps default to zero, linked unities to an empty list and season to false.
 */
class Fact(
    var id:Long=0,
    var idUnity:Long=0,
    var factTypeId:Long=0,
    var timestampEnd:Long=0,
    var timestampBegin:Long=0,
    var position:Int=0,
    var desc:String?=null,
    var thumb:String?= null,
    var title:String?=null,
    var subtitle:String?=null,
    var timestampEndStr:String?=null,
    var timestampBeginStr:String?=null,
    var unities: List<Unity> = ArrayList(),
    var season:Boolean=false
)
