package br.com.selvenex.smartpromo.services

/**
 * A field FSPWebService's Gson leaves out when reading a reply.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoredOnDeserialization
