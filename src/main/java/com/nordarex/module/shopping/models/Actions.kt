/*
 * Mutable action record whose fields all default, so no-argument construction works.
 */
package com.nordarex.module.shopping.models

class Actions(
    var id:Long=0,
    var actionType:Int=0,
    var actionContent:Int=0,

    var title:String?=null,
    var thumb:String?=null
)
