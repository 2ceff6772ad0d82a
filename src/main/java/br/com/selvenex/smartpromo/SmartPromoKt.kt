/*
 * Holds a global and a current color; campaignColor prefers the current one.
 */
@file:JvmName("SmartPromoKt")

package br.com.selvenex.smartpromo

var globalColor: Int? = null

var currentColor: Int? = null
val campaignColor get() = currentColor ?: globalColor
