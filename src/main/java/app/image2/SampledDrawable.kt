/*
 * Pairs a Drawable with a flag recording whether it was sampled.
 */
package app.image2

import android.graphics.drawable.Drawable

data class SampledDrawable(val drawable: Drawable,
                           val isSampled: Boolean)
