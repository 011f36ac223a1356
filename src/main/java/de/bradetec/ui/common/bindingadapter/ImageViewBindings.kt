/*
 * Data binding adapters that set an ImageView's image from a resource id or, through Glide, from a
 * URL string.
 */
package de.bradetec.ui.common.bindingadapter

import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object ImageViewBindings {

    @BindingAdapter("android:src")
    @JvmStatic
    fun ImageView.setResId(resId: Int) {
        setImageResource(resId)
    }

    @BindingAdapter("imageUrl")
    @JvmStatic
    fun ImageView.setImageUrl(url: String?) {
        // A null URL clears the image; otherwise the current drawable is shown while Glide loads.
        if (url == null) setImageDrawable(null)
        else Glide.with(this).load(Uri.parse(url)).placeholder(drawable).into(this)
    }
}
