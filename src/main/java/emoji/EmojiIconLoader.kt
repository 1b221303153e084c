package emoji

import android.widget.ImageView
import com.project.chatmodule.model.EmojiModel

/**
 * Shows an emoji of the message board's emoji list (assets emtion_<gender>.json): its icon is the drawable
 * the model's iconId names, its moving preview the drawable of that name with "_g".
 */
object EmojiIconLoader {
    fun showViewIcon(model: EmojiModel, view: ImageView) = show(model.iconId, view)

    fun showGifView(model: EmojiModel, view: ImageView) = show(model.iconId + "_g", view)

    private fun show(name: String, view: ImageView) =
        view.setImageResource(view.resources.getIdentifier(name, "drawable", view.context.packageName))
}
