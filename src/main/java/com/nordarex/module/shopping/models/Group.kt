/*
 * Mutable group node that links to a parent id and a tree type.
 */
package com.nordarex.module.shopping.models

class Group(
    var id:Long=0,
    var idParent:Long=0,
    var idGroupTreeType:Long=0,
    var name:String?=null,
    var thumb:String?=null,
    var groupTreeTypeName:String?=null
)
