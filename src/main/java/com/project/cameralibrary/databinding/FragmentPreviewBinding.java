/*
 * Gives typed access to the photo preview layout: a ViewPager2, back, delete and share buttons,
 * two background views and a ConstraintLayout Group. Both inflate methods end in bind, which can
 * also wrap an existing root. bind checks seven children in a fixed order and throws on the first
 * one missing, so every field of a returned binding is non-null.
 */
package com.project.cameralibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.project.cameralibrary.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPreviewBinding implements ViewBinding {
    /**
     * Plain View fields, so bind keeps them without a cast; a view of any type with the id
     * bgBottom or bgTop is accepted.
     */
    public final View bgBottom;

    public final View bgTop;

    public final ImageButton btnBack;

    public final ImageButton btnDelete;

    public final ImageButton btnShare;

    /**
     * A Group is looked up by id like any other child. If a view with this id has another type,
     * bind throws ClassCastException.
     */
    public final Group groupPreviewActions;

    /**
     * Same FrameLayout as root, because bind passes the root view for both.
     */
    public final FrameLayout rootFrame;

    public final ViewPager2 pagerPhotos;

    private final FrameLayout root;

    /**
     * Arguments are positional, and the root is passed twice, as root and rootFrame. The two View
     * parameters and the three ImageButton parameters share types, so swapping them still compiles
     * but binds the wrong fields.
     */
    private FragmentPreviewBinding(FrameLayout frameLayout,
                                   View view, View view2,
                                   ImageButton imageButton,
                                   ImageButton imageButton2,
                                   ImageButton imageButton3,
                                   Group group,
                                   FrameLayout frameLayout2,
                                   ViewPager2 viewPager2) {
        root = frameLayout;
        bgBottom = view;
        bgTop = view2;
        btnBack = imageButton;
        btnDelete = imageButton2;
        btnShare = imageButton3;
        groupPreviewActions = group;
        rootFrame = frameLayout2;
        pagerPhotos = viewPager2;
    }

    public static FragmentPreviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentPreviewBinding inflate(LayoutInflater layoutInflater,
                                                 ViewGroup viewGroup,
                                                 boolean attachToParent) {
        // The parent only supplies layout params. Attaching below keeps the layout's own root for
        // bind, and attachToParent true needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_preview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentPreviewBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.bgBottom;
        View findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            id = R.id.bgTop;
            View findChildViewById2 = ViewBindings.findChildViewById(view, id);
            if (findChildViewById2 != null) {
                id = R.id.btnBack;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (imageButton != null) {
                    id = R.id.btnDelete;
                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, id);
                    if (imageButton2 != null) {
                        id = R.id.btnShare;
                        ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, id);
                        if (imageButton3 != null) {
                            id = R.id.groupPreviewActions;
                            Group group = (Group) ViewBindings.findChildViewById(view, id);
                            if (group != null) {
                                // The root is cast before the last lookup, so a root that is not a
                                // FrameLayout throws ClassCastException before pagerPhotos is
                                // checked.
                                FrameLayout frameLayout = (FrameLayout) view;
                                id = R.id.pagerPhotos;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                if (viewPager2 != null) {
                                    return new FragmentPreviewBinding(frameLayout, findChildViewById,
                                            findChildViewById2, imageButton, imageButton2, imageButton3, group, frameLayout,
                                            viewPager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first lookup that failed. For example, if btnShare is missing, bgBottom,
        // bgTop, btnBack and btnDelete were found and the message names btnShare.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
