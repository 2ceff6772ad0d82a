/*
 * Mutable home record holding descriptive strings, a base URL for images and a Section list.
 */
package com.nordarex.module.shopping.models

class Home(
    var id:Long=0,
    var name:String?=null,
    var desc:String?=null,
    var timeEnd:String?=null,
    var timeBegin:String?=null,
    var baseUrlImages:String?=null,
    var sections:List<Section> = ArrayList()
)
