package bindingadapter;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * The layouts' visible="@{...}" attribute: shows the view, or takes it out of the layout.
 */
public class VisibilityBindingAdapter {

    @BindingAdapter("visible")
    public static void visible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
