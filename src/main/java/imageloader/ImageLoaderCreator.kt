package imageloader

import android.content.Context
import coil.ImageLoader
import coil.imageLoader

/** The app's image loader: the one Posty gives Coil at start. */
object ImageLoaderCreator {
    fun create(context: Context): ImageLoader = context.imageLoader
}
