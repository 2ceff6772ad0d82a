package br.com.selvenex.smartpromo.models

/**
 * The consumer fields a campaign can require, by the names the server lists them under.
 */
enum class FSPConsumerFields(val value: String) {
    NAME("name"),
    EMAIL("email"),
    PHONE("phone"),
    BDATE("bdate"),
    GENRE("genre"),
    ADDRESS("address")
}
