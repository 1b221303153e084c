/*
 * Gives typed access to the camera activity layout: its gallery, switch-camera and take-picture
 * buttons and a CameraX PreviewView. Both inflate methods end in bind, which can also wrap a root
 * view that has already been inflated. bind looks up each required child in a fixed order and
 * throws on the first one that is absent, so a returned binding never holds a null field.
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

public final class ActivityCameraBinding implements ViewBinding {
    public final ImageButton btnGallery;

    public final ImageButton btnSwitchCamera;

    public final ImageButton btnTakePicture;

    /**
     * Same object as root, because bind passes the root view for both.
     */
    public final FrameLayout rootFrame;

    public final PreviewView previewView;

    private final FrameLayout root;

    private ActivityCameraBinding(FrameLayout frameLayout,
                                  ImageButton imageButton,
                                  ImageButton imageButton2,
                                  ImageButton imageButton3,
                                  FrameLayout frameLayout2,
                                  PreviewView previewView) {
        root = frameLayout;
        btnGallery = imageButton;
        btnSwitchCamera = imageButton2;
        btnTakePicture = imageButton3;
        rootFrame = frameLayout2;
        this.previewView = previewView;
    }

    public static ActivityCameraBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCameraBinding inflate(LayoutInflater layoutInflater,
                                                ViewGroup viewGroup,
                                                boolean attachToParent) {
        // The layout is attached by hand below so that inflate returns the layout's own root, not
        // the parent, for bind. The parent still supplies the layout params. With attachToParent
        // true, the parent must not be null.
        View inflate = layoutInflater.inflate(R.layout.activity_camera, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityCameraBinding bind(View view) {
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
                    // The root must be a FrameLayout, or this cast throws ClassCastException.
                    FrameLayout frameLayout = (FrameLayout) view;
                    id = R.id.previewView;
                    PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, id);
                    if (previewView != null) {
                        return new ActivityCameraBinding(frameLayout, imageButton, imageButton2,
                                imageButton3, frameLayout, previewView);
                    }
                }
            }
        }
        // id still names the first view that was not found. For example, if only previewView is
        // missing, the three buttons were found and the message names previewView's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
