/*
 * Names the five prize states, declared from CHOOSE through UNAVAILABLE.
 */
package br.com.selvenex.smartpromo.models

enum class FSPrizeStatus {
    CHOOSE, CHOSEN, WAITING, DONE, UNAVAILABLE
}
