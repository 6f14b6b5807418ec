package app.product.card

/** Which way a product's ranking moved, for ZProductFluctuation. */
enum class RankingFluctuation {
    UP,
    DOWN,
}
