package com.velterex.newapp.utils

import android.content.Context
import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector's image loader, done with Coil. The url is a content:// uri or a file path, both
 * of which Coil reads as they are.
 */
class CoilEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        imageView.load(url) {
            if (maxWidth > 0 && maxHeight > 0) size(maxWidth, maxHeight)
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            size(180, 180)
            placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
            transformations(RoundedCornersTransformation(8 * context.resources.displayMetrics.density))
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            size(200, 200)
            placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
        }
    }

    // Coil has no pausing of requests: a request still running when its view leaves is cancelled by Coil itself.
    override fun pauseRequests(context: Context) {}

    override fun resumeRequests(context: Context) {}
}
