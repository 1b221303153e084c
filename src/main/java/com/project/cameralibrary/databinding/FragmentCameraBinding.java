/*
 * Gives typed access to the camera fragment layout: three image buttons and a CameraX PreviewView
 * exposed as viewFinder. Both inflate methods end in bind, which can also wrap an existing root.
 * bind checks the four children in order and throws on the first one missing, so a returned
 * binding holds no null field.
 */
package com.project.cameralibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;

import com.project.cameralibrary.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCameraBinding implements ViewBinding {
    public final ImageButton btnGallery;

    public final ImageButton btnSwitchCamera;

    public final ImageButton btnTakePicture;

    /**
     * Found under the id viewFinder; it is the same PreviewView type that ActivityCameraBinding
     * exposes as previewView.
     */
    public final PreviewView viewFinder;

    private final FrameLayout root;

    private FragmentCameraBinding(FrameLayout frameLayout,
                                  ImageButton imageButton,
                                  ImageButton imageButton2,
                                  ImageButton imageButton3,
                                  PreviewView previewView) {
        root = frameLayout;
        btnGallery = imageButton;
        btnSwitchCamera = imageButton2;
        btnTakePicture = imageButton3;
        viewFinder = previewView;
    }

    public static FragmentCameraBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentCameraBinding inflate(LayoutInflater layoutInflater,
                                                ViewGroup viewGroup,
                                                boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below so that bind gets
        // the layout's own root, and attachToParent true needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_camera, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentCameraBinding bind(View view) {
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.btnGallery;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (imageButton != null) {
            id = R.id.btnSwitchCamera;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (imageButton2 != null) {
                id = R.id.btnTakePicture;
                ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, id);
                if (imageButton3 != null) {
                    id = R.id.viewFinder;
                    PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, id);
                    if (previewView != null) {
                        // The root is kept only as root, with no public rootFrame field. It must
                        // be a FrameLayout, or the cast throws ClassCastException.
                        return new FragmentCameraBinding((FrameLayout) view, imageButton
                                , imageButton2, imageButton3, previewView);
                    }
                }
            }
        }
        // id names the first child not found. For example, with btnGallery missing, bind stops at
        // the first check and reports btnGallery.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
