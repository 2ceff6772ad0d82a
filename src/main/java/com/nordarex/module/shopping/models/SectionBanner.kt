/*
 * Section banner that points at a Fact by id and may embed it.
 */
package com.nordarex.module.shopping.models

class SectionBanner(var id: Long = 0,
                    var idFact: Long = 0,
                    var idSection: Long = 0,
                    var fact: Fact? = null)
