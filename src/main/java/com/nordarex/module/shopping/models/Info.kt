/*
 * Mutable info entry tied to a section by idSection, with text fields.
 */
package com.nordarex.module.shopping.models

class Info(
    var id:Long=0,
    var idSection:Long=0,
    var text:String?=null,
    var thumb:String?=null,
    var title:String?=null
)
