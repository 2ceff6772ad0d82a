/*
 * Mutable home-screen section record that bundles its Content, SectionBanner and ScreenConfig.
 * Every property has a default, so an empty instance can be built and filled field by field. The
 * schedule fields timeBegin, timeEnd and daysOfWeek stay raw strings and are not parsed here.
 */
package com.nordarex.module.shopping.models

class Section(var id: Long = 0,
              var idHome: Long = 0,
              var position: Int = 0,
              var sectionTypeId: Int = 0,
              var title: String? = null,
              var timeEnd: String? = null,
              var subtitle: String? = null,
              var timeBegin: String? = null,
              var daysOfWeek: String? = null,
              var sectionType: String? = null,
              var content: Content? = null,
              var banner: SectionBanner? = null,
              var screenConfig: ScreenConfig? = null,
              var active: Boolean = false,
              var seeMore: Boolean = false)
