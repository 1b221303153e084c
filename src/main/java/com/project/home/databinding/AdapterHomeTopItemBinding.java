/*
 * Binds the adapter_home_top_item layout: a FrameLayout root, also exposed as container, that
 * holds an answer TextView and a left ImageView. bind looks up both children by id. If one is
 * absent, it throws a NullPointerException naming the resource of the first id it could not find.
 */
package com.project.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterHomeTopItemBinding implements ViewBinding {
    public final TextView answerText;
    public final FrameLayout container;
    public final ImageView leftImage;
    private final FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AdapterHomeTopItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterHomeTopItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_home_top_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private AdapterHomeTopItemBinding(FrameLayout rootView2, TextView answerText2, FrameLayout container2, ImageView leftImage2) {
        this.rootView = rootView2;
        this.answerText = answerText2;
        this.container = container2;
        this.leftImage = leftImage2;
    }

    public static AdapterHomeTopItemBinding bind(View rootView2) {
        // id tracks the current lookup so the error message can name it. It starts as the answer
        // text's id and switches to the left image's id only after the text is found. For example,
        // a found text and a missing image report left.
        int id = R.id.adapter_home_answer_tv;
        TextView answerText2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (answerText2 != null) {
            // The root also serves as container, so the same FrameLayout is passed to the
            // constructor twice.
            FrameLayout frameLayout = (FrameLayout) rootView2;
            ImageView leftImage2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.left);
            if (leftImage2 != null) {
                return new AdapterHomeTopItemBinding(frameLayout, answerText2, frameLayout, leftImage2);
            }
            id = R.id.left;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
