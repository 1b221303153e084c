/*
 * Wraps a nullable list of Carousel entries in the BaseModel type.
 */
package com.project.home.model

import androidx.annotation.Keep
import com.project.baselibrary.base.BaseModel

@Keep
class CarouselModel: BaseModel<CarouselModel>() {
    var list: List<Carousel>? = null
}
