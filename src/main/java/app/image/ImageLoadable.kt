package app.image

/** A source of a product card's image (ZProductCardImage). */
interface ImageLoadable
