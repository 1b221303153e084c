/*
 * Gives typed access to a picture item layout whose FrameLayout root holds one ImageView,
 * imagePreview. Both inflate methods end in bind, which throws if that view is absent.
 */
package com.project.cameralibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.project.cameralibrary.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPictureBinding implements ViewBinding {
    public final ImageView imagePreview;

    private final FrameLayout root;

    private ItemPictureBinding(FrameLayout frameLayout,
                               ImageView imageView) {
        root = frameLayout;
        imagePreview = imageView;
    }

    public static ItemPictureBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemPictureBinding inflate(LayoutInflater layoutInflater,
                                             ViewGroup viewGroup,
                                             boolean attachToParent) {
        // The parent only supplies layout params. Attaching below keeps the item's own root for
        // bind, and attachToParent true needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_picture, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemPictureBinding bind(View view) {
        // With a single lookup, id never changes, so the error below always names imagePreview.
        int id = R.id.imagePreview;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemPictureBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
