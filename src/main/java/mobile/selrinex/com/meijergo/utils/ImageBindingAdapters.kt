/*
 * Data-binding adapters for ImageView: an animated rotation toggle, Picasso loading of plain and
 * circular images with an error fallback, and setting drawable resources.
 */
package mobile.selrinex.com.meijergo.utils

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso

@BindingAdapter("shouldRotate", "durationOfRotation")
fun ImageView.rotate(shouldRotate: Boolean, durationOfRotation: Long) {

    // The rotation is absolute, so switching the flag turns the view to -180 degrees and switching
    // it back returns the view to 0.
    val toDegree = if (shouldRotate) -180f else 0f

    animate().rotation(toDegree).setDuration(durationOfRotation).start()
}

@BindingAdapter("loadCircularImageURL", "errorImageResource")
fun ImageView.setCircularImageUrl(url: String, errorImageResource: Int) {
    // An empty URL skips the network and loads the error resource, still cropped into a circle.
    if (url.isEmpty()) {
        Picasso.get().load(errorImageResource).error(errorImageResource).transform(CircleTransform()).into(this)
        return
    }

    Picasso.get().load(url).placeholder(errorImageResource).error(errorImageResource).transform(CircleTransform()).into(this)
}

@BindingAdapter("imageURL")
fun ImageView.setImageURL(url: String) {
    // An empty URL leaves whatever image the view already shows.
    if (url.isEmpty()) {
        return
    }

    Picasso.get().load(url).into(this)
}

@BindingAdapter("android:src")
fun setImageViewResource(view: ImageView, resource: Int) {
    view.setImageResource(resource)
}

@BindingAdapter("srcCompat")
fun setImageViewResourceCompat(view: ImageView, resource: Int) {
    // Resolves the drawable through ContextCompat instead of passing the id to setImageResource.
    view.setImageDrawable(ContextCompat.getDrawable(view.context, resource))
}
