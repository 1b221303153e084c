/*
 * Gives typed access to the twelve required views of the camera view layout: two RelativeLayout
 * bars, a CameraFocusView, a CameraProgressBar, a TextureView, a TextView and six ImageViews. Both
 * inflate methods end in bind, which can also wrap a root that has already been inflated. bind
 * looks up each child in a fixed order and throws on the first one missing, naming its resource.
 * Every field of a returned binding is therefore non-null.
 */
package com.project.cameralibrary.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.cameralibrary.R;
import com.project.cameralibrary.camera.CameraFocusView;
import com.project.cameralibrary.camera.CameraProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CameraViewLayoutBinding implements ViewBinding {
    public final RelativeLayout bottomRl;

    public final CameraFocusView cameraFocusView;

    public final ImageView cameraClose;

    public final ImageView cameraDcim;

    public final ImageView cameraFullImg;

    public final ImageView cameraOk;

    public final CameraProgressBar cameraProgressBar;

    public final ImageView cameraReset;

    public final ImageView cameraSwitch;

    public final TextureView cameraTextureView;

    public final TextView cameraTip;

    public final RelativeLayout cameraTopRl;

    /**
     * The RelativeLayout given to bind, returned by getRoot.
     */
    private final RelativeLayout root;

    /**
     * Arguments are positional: the root comes first, then the twelve children in the order bind
     * finds them, so bottom_rl is second and cc_top_rl is last. Eight parameters share the
     * ImageView or RelativeLayout types, so swapping two of them still compiles but binds the
     * wrong fields.
     */
    private CameraViewLayoutBinding(RelativeLayout relativeLayout,
                                    RelativeLayout relativeLayout2,
                                    CameraFocusView cameraFocusView,
                                    ImageView imageView,
                                    ImageView imageView2,
                                    ImageView imageView3,
                                    ImageView imageView4,
                                    CameraProgressBar cameraProgressBar,
                                    ImageView imageView5,
                                    ImageView imageView6,
                                    TextureView textureView,
                                    TextView textView,
                                    RelativeLayout relativeLayout3) {
        root = relativeLayout;
        bottomRl = relativeLayout2;
        this.cameraFocusView = cameraFocusView;
        cameraClose = imageView;
        cameraDcim = imageView2;
        cameraFullImg = imageView3;
        cameraOk = imageView4;
        this.cameraProgressBar = cameraProgressBar;
        cameraReset = imageView5;
        cameraSwitch = imageView6;
        cameraTextureView = textureView;
        cameraTip = textView;
        cameraTopRl = relativeLayout3;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    public static CameraViewLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CameraViewLayoutBinding inflate(LayoutInflater layoutInflater,
                                                  ViewGroup viewGroup,
                                                  boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from it
        // while still returning the layout's own root, which bind needs. The addView call below
        // then attaches it. With attachToParent true and a null parent, the call fails at addView.
        View inflate = layoutInflater.inflate(R.layout.camera_view_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static CameraViewLayoutBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.bottom_rl;
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself. If
        // a found view has a different type than its cast, ClassCastException is thrown instead of
        // the missing-view error below.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (relativeLayout != null) {
            id = R.id.cc_cameraFocusView;
            CameraFocusView cameraFocusView = (CameraFocusView) ViewBindings.findChildViewById(view, id);
            if (cameraFocusView != null) {
                id = R.id.cc_close;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.cc_dcim;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.cc_full_img;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            id = R.id.cc_ok;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView4 != null) {
                                id = R.id.cc_progress_bar;
                                CameraProgressBar cameraProgressBar = (CameraProgressBar) ViewBindings.findChildViewById(view, id);
                                if (cameraProgressBar != null) {
                                    id = R.id.cc_reset;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView5 != null) {
                                        id = R.id.cc_switch;
                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView6 != null) {
                                            id = R.id.cc_textureView;
                                            TextureView textureView = (TextureView) ViewBindings.findChildViewById(view, id);
                                            if (textureView != null) {
                                                id = R.id.cc_tip;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView != null) {
                                                    id = R.id.cc_top_rl;
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                    if (relativeLayout2 != null) {
                                                        // The root is cast only after all twelve children
                                                        // are found, and it must be a RelativeLayout or this
                                                        // throws ClassCastException.
                                                        return new CameraViewLayoutBinding((RelativeLayout) view,
                                                                relativeLayout, cameraFocusView, imageView, imageView2, imageView3,
                                                                imageView4, cameraProgressBar, imageView5, imageView6, textureView,
                                                                textView, relativeLayout2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached with id holding the first lookup that failed, and later views are never looked
        // up. For example, if cc_ok is missing, the five views before it were found and the
        // message names cc_ok's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
