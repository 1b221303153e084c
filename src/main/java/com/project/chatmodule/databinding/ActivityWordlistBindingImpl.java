/*
 * Binds the activity_wordlist layout by locating its views and nothing more. There are no
 * variables, observables or listeners, so each rebind pass only clears the pending flag. The views
 * are found once in the constructor and exposed through the parent type's fields.
 */
package com.project.chatmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.chatmodule.R;

public class ActivityWordlistBindingImpl extends ActivityWordlistBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // These four views carry only ids, so they map to slots 1 to 4; slot 0, the root, is found by
    // its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_top_back_iv, 1);
    sViewsWithIds.put(R.id.common_top_title_tv, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.no_documents_tv, 4);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  // State
  private long dirtyFlags = -1L;

  public ActivityWordlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityWordlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from the slot order: noDocumentsView comes from slot 4 and
    // recyclerView from slot 3.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[3]);

    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single flag bit, so hasPendingBindings reports true until the first pass clears it.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // nothing is bound in this layout; only the pending state is cleared
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  // Setters

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, since no variable is declared.
    boolean variableSet = true;
    return variableSet;
  }

  // Dirty notifiers

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change can mark the binding dirty.
    return false;
  }
}
