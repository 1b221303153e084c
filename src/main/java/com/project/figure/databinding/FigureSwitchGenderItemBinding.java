/*
 * Holds the views of the figure_switch_gender_item layout, a LinearLayout row with three images.
 * bind looks up the images by id, throwing a NullPointerException that names the first one
 * missing. It exposes the root LinearLayout both through getRoot and as the layout field.
 */
package com.project.figure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.figure.R;

@SuppressWarnings("unchecked")
public final class FigureSwitchGenderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
  
    @NonNull
    public final ImageView femaleIv;
  
    @NonNull
    public final LinearLayout layout;
  
    @NonNull
    public final ImageView maleIv;
  
    @NonNull
    public final ImageView switchIv;
  
  @NonNull
  public static FigureSwitchGenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static FigureSwitchGenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.figure_switch_gender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private FigureSwitchGenderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView femaleIv, @NonNull LinearLayout layout, @NonNull ImageView maleIv,
      @NonNull ImageView switchIv) {
    this.rootView = rootView;
    this.femaleIv = femaleIv;
    this.layout = layout;
    this.maleIv = maleIv;
    this.switchIv = switchIv;
  }
  
    @NonNull
    public static FigureSwitchGenderItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order female, male, switch_img, and only the first missing id is
            // reported.
            ImageView femaleIv = ViewBindings.findChildViewById(rootView, R.id.female);
            if (femaleIv == null) {
                id = R.id.female;
                break missingId;
            }
            // layout gets no id lookup: it is the root view itself, cast here and again in the
            // constructor call. This cast runs only after female is found, so a missing female is
            // still reported first.
            LinearLayout rootView2 = (LinearLayout)rootView;

            ImageView maleIv = ViewBindings.findChildViewById(rootView, R.id.male);
            if (maleIv == null) {
                id = R.id.male;
                break missingId;
            }

            ImageView switchIv = ViewBindings.findChildViewById(rootView, R.id.switch_img);
            if (switchIv == null) {
                id = R.id.switch_img;
                break missingId;
            }
      
    return new FigureSwitchGenderItemBinding((LinearLayout) rootView, femaleIv, rootView2, maleIv, switchIv);
        }
        // This line is reached only through break missingId; getResourceName gives the message the
        // id's full resource name.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
