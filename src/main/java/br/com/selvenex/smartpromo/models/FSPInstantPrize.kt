package br.com.selvenex.smartpromo.models

/**
 * What an instant-prize QR code draws: the items shown (a carousel or a scratch card over
 * scratchImage), prizeId naming the one drawn, and duration, the carousel's spin in seconds or
 * the share of the card to scratch in percent.
 */
data class FSPInstantPrize(
    val prizeId: String?,
    val items: List<FSPInstantPrizeItem>,
    val scratchImage: String?,
    val duration: Int,
    val title: String?,
    val message: String?
)
