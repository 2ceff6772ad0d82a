/*
 * Bundles the lists of facts, infos, movies, unities, actions, shows and work hours; warnings
 * reuse the Fact type.
 */
package com.nordarex.module.shopping.models

/**
 * Every list defaults to an empty ArrayList.
 */
class Content(
    var facts:List<Fact> = ArrayList(),
    var infos:List<Info> = ArrayList(),
    var movies:List<Movie> = ArrayList(),
    var unities:List<Unity> = ArrayList(),
    var warnings:List<Fact> = ArrayList(),
    var actions:List<Actions> = ArrayList(),
    var uhuuEvents:List<Show> = ArrayList(),
    var marketplaceWorkHours:List<WorkHour> = ArrayList()
)
