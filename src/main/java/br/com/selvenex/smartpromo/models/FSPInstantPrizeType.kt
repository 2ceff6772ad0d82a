/*
 * Names the two instant-prize presentations: CAROUSEL and SCRATCH.
 */
package br.com.selvenex.smartpromo.models

enum class FSPInstantPrizeType {
    CAROUSEL, SCRATCH
}
