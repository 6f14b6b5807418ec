package app.product.card

// Data class holding product fluctuation information
data class ZProductFluctuation(
    val rankingFluctuation: RankingFluctuation,
    val offset: Int,
    val color: CardColor? = null,
)
