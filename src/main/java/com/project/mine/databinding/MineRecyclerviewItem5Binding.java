/*
 * View binding for the mine_recyclerview_item5 layout, whose whole content is a single TextView.
 * bind performs no lookups by id: it checks rootView for null, casts it to TextView and passes it
 * twice, so getRoot() and text return the same object. The inflate overloads inflate detached,
 * attach by hand when asked, and then call bind.
 */
package com.project.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.mine.R;

public final class MineRecyclerviewItem5Binding implements ViewBinding {
  @NonNull
  private final TextView rootText;

  @NonNull
  public final TextView text;

  @NonNull
  public static MineRecyclerviewItem5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyclerviewItem5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params here; the view is attached below only
    // when asked, and only to a non-null parent.
    View root = inflater.inflate(R.layout.mine_recyclerview_item5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootText;
  }

  private MineRecyclerviewItem5Binding(@NonNull TextView rootText, @NonNull TextView text) {
    this.rootText = rootText;
    this.text = text;
  }

  @NonNull
  public static MineRecyclerviewItem5Binding bind(@NonNull View rootView) {
    // This check runs even though the parameter is marked NonNull; a null argument fails here with
    // the message "rootView" rather than later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView fails here with a ClassCastException.
    TextView root = (TextView) rootView;

    // The same TextView fills both fields, so any change made through text also affects getRoot().
    return new MineRecyclerviewItem5Binding(root, root);
  }
}
