/*
 * Image settings for a card: an optional loadable, a GIF flag that defaults to off, and one sizing
 * mode from paired ints or a ratio.
 */
package app.product.card

import app.image.ImageLoadable

data class ZProductCardImage(
    val imageLoadable: ImageLoadable? = null,
    val isGifAllowed: Boolean = false,
    val imageSetting: ImageSetting = ImageSetting.Ratio()
) {
    sealed class ImageSetting {
        data class SizeRes(
            val widthRes: Int,
            val heightRes: Int
        ) : ImageSetting()

        data class SizeDimen(
            val width: Int,
            val height: Int
        ) : ImageSetting()

        data class Ratio(
            val ratio: Float = 1.2f
        ) : ImageSetting()
    }
}
