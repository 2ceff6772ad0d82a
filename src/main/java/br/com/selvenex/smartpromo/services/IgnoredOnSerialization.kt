package br.com.selvenex.smartpromo.services

/**
 * A field FSPWebService's Gson leaves out when writing a request body.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoredOnSerialization
