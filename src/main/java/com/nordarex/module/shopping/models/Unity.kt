/*
 * Holds one unity's data as mutable fields with defaults, and picks image values out of its media
 * list by role. Each lookup walks the media list in order, keeping only entries whose type name is
 * "image", and compares the context name without regard to case.
 */
package com.nordarex.module.shopping.models

class Unity (
        var id: Long = 0,
        var idParent: Long = 0,
        var idUnityType: Long = 0,
        var luc: String? = null,
        var name: String? = null,
        var desc: String? = null,
        var logo: String? = null,
        var floor: String? = null,
        var address: String? = null,
        var categories: String? = null,
        var phoneNumber: String? = null,
        var instagramUser: String? = null,
        var unityTypeName: String? = null,
        var media: MutableList<Media> = mutableListOf(),
        var instagramPhotos: MutableList<String> = mutableListOf(),
        var opened: Boolean = false,
        var orderEnabled: Boolean = false,
        var orderInStoreEnabled: Boolean = false,
        var orderTakeAwayEnabled: Boolean = false,
        var fourPayEnabled: Boolean = false,
        var idIndoorMapLuc: Int = 0

){

        /**
         * Returns the value of the first image entry whose context is "thumb", or null when the
         * list is empty or nothing matches.
         */
        fun getThumb (): String? {
                for (media in this.media) {
                        // A media entry with a null type name throws here; an entry that is not an
                        // image skips the context check, so its context name is never read.
                        if (media.mediaTypeName!!.equals("image",true)) {
                                if (media.mediaContextName!!.equals("thumb",true)) {
                                        return media.value
                                }
                        }
                }
                return null
        }

        /**
         * Same scan as getThumb but for the "logo" context; the logo field is not consulted.
         */
        fun getLogoFromMedia(): String? {
                for (media in this.media) {
                        if (media.mediaTypeName!!.equals("image",true)) {
                                if (media.mediaContextName!!.equals("logo",true)) {
                                        return media.value
                                }
                        }
                }
                return null
        }

        // The last matching banner wins; falls back to the thumb
        fun getBanner (): String? {
                var value: String? = null
                for (media in this.media) {
                        if (media.mediaTypeName!!.equals("image",true)) {
                                if (media.mediaContextName!!.equals("homebanner",true)) {
                                        value = media.value
                                }
                        }
                }

                // Example: media holding only an image/thumb entry leaves value null, so the thumb
                // value is returned; with no image entries at all the result is null.
                return value ?: getThumb()
        }


}
