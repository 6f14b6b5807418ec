/*
 * Holds a card nudge label given either as styled text or as image lists.
 */
package app.product.card

import app.resources.ColorResources

// 标签：nudge支持图片和文案2种形式；只有未返回图片nudge时文本nudge才有效

data class ZProductCardNudge(
    // 文本nudge
    val text: CharSequence = "",
    val textColor: CardColor = CardColor.ColorRes(ColorResources.static_white),
    val backgroundColor: CardColor = CardColor.ColorRes(ColorResources.gray_900),

    // 图片nudge
    val nudges: List<Emblem>? = null,
    // 图片nudge，小图
    val nudgesSmall: List<Emblem>? = null
){
    /**
     * A non-null but empty nudges list makes both this check and isValidImage false.
     */
    fun isValidText(): Boolean = nudges == null && text.isNotEmpty()
    fun isValidImage(): Boolean = nudges.isNullOrEmpty().not()
}
