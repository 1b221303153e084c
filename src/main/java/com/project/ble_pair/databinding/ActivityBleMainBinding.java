/*
 * View binding for the activity_ble_main layout. It checks the inflated tree for the fab and
 * toolbar and exposes them with the CoordinatorLayout root. Callers use inflate, or bind on an
 * existing view, then getRoot to get the view to display. Construction goes only through bind.
 */
package com.project.ble_pair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.project.ble_pair.R;

public final class ActivityBleMainBinding implements ViewBinding {
  private final CoordinatorLayout rootView;
  
  public final FloatingActionButton fab;
  
  public final MaterialToolbar toolbar;
  
  public static ActivityBleMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static ActivityBleMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards by hand. With attachToParent
    // true, parent must not be null, or addView throws.
    View view = inflater.inflate(R.layout.activity_ble_main, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  public CoordinatorLayout getRoot() {
    return this.rootView;
  }
  
  private ActivityBleMainBinding(CoordinatorLayout rootView, FloatingActionButton fab, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.toolbar = toolbar;
  }
  
  public static ActivityBleMainBinding bind(View view) {
    // id is updated before each lookup, so when a view is missing it still names the first one
    // that failed. Example: the fab is found but the toolbar is not, so the message names toolbar.
    int id = R.id.fab;
    FloatingActionButton floatingActionButton = (FloatingActionButton)ViewBindings.findChildViewById(view, id);
    if (floatingActionButton != null) {
      id = R.id.toolbar;
      MaterialToolbar materialToolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, id);
      if (materialToolbar != null)
        return new ActivityBleMainBinding((CoordinatorLayout)view, floatingActionButton, materialToolbar); 
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
