/*
 * Mutable media record that pairs a type id and a context id with their names.
 */
package com.nordarex.module.shopping.models

class Media(
    var id:Long=0,
    var idMediaType:Long=0,
    var idMediaContext:Long=0,
    var value:String?=null,

    var mediaTypeName:String?=null,
    var mediaContextName:String?=null
)
