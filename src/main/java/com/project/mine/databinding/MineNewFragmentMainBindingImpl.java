/*
 * Concrete data binding for mine_new_fragment_main; it turns the layout's views into the fields of
 * MineNewFragmentMainBinding. The static sViewsWithIds table assigns each view id a slot in a
 * 22-entry array. mapBindings fills that array from the root view, and the private constructor
 * casts every slot to its field type. The layout declares no binding variables or expressions, so
 * the dirty-flag cycle only toggles mDirtyFlags: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.project.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.commonlibrary.widget.CircleImageView;
import com.project.mine.R;
import com.project.mine.ui.widget.MineRecyclerViewItem2;
import com.project.mine.ui.widget.MineRecyclerViewItem3;
import com.project.mine.ui.widget.MineRecyclerViewItem4;

public class MineNewFragmentMainBindingImpl extends MineNewFragmentMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps a view id to its index in the bindings array; for example R.id.ff_mm_about_rl goes to
    // slot 21, which the constructor casts to MineRecyclerViewItem2 for aboutItem. Slots 0 and 1
    // are not listed here, so mapBindings finds those two views by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ask_alarm_view, 2);
    sViewsWithIds.put(R.id.mm_fg_logout_tv, 3);
    sViewsWithIds.put(R.id.top_color_title_tv, 4);
    sViewsWithIds.put(R.id.mm_fg_user_iv, 5);
    sViewsWithIds.put(R.id.mine_fg_user_nice_tv, 6);
    sViewsWithIds.put(R.id.mine_fg_user_sex_iv, 7);
    sViewsWithIds.put(R.id.mine_fg_user_update_iv, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
    sViewsWithIds.put(R.id.ff_mm_o2o_rl, 10);
    sViewsWithIds.put(R.id.ff_mm_kugou_rl, 11);
    sViewsWithIds.put(R.id.ff_mm_bind_device_rl, 12);
    sViewsWithIds.put(R.id.ff_mm_set_wifi_rl, 13);
    sViewsWithIds.put(R.id.set_screen_rl, 14);
    sViewsWithIds.put(R.id.ffMmCharacterSettingRl, 15);
    sViewsWithIds.put(R.id.ff_mm_word_list_rl, 16);
    sViewsWithIds.put(R.id.ff_mm_restore_app_rl, 17);
    sViewsWithIds.put(R.id.ff_mm_version_update_rl, 18);
    sViewsWithIds.put(R.id.ff_mm_device_update_rl, 19);
    sViewsWithIds.put(R.id.ff_mm_feedback_rl, 20);
    sViewsWithIds.put(R.id.ff_mm_about_rl, 21);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Slot 0 and slot 1 of the bindings array, both LinearLayouts; they are kept here because the
   * base class has no fields for them.
   */
  @NonNull
  private final LinearLayout mboundView1;

  public MineNewFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 22 covers slots 0 through 21, the highest index used in sViewsWithIds; sIncludes
    // is null, so mapBindings handles no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private MineNewFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 are wrapped in their own view bindings only when a view was found for them;
    // otherwise the nested binding field is null.
    super(bindingComponent, root, 0
        , bindings[2] != null ? MineRecyclerviewItem1Binding.bind((View) bindings[2]) : null
        , (MineRecyclerViewItem2) bindings[21]
        , (MineRecyclerViewItem2) bindings[12]
        , (MineRecyclerViewItem2) bindings[15]
        , (MineRecyclerViewItem3) bindings[19]
        , (MineRecyclerViewItem2) bindings[20]
        , (MineRecyclerViewItem2) bindings[11]
        , (MineRecyclerViewItem2) bindings[10]
        , (MineRecyclerViewItem2) bindings[17]
        , (MineRecyclerViewItem2) bindings[13]
        , (MineRecyclerViewItem3) bindings[18]
        , (MineRecyclerViewItem2) bindings[16]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , bindings[3] != null ? MineRecyclerviewItem5Binding.bind((View) bindings[3]) : null
        , (CircleImageView) bindings[5]
        , (RecyclerView) bindings[9]
        , (MineRecyclerViewItem4) bindings[14]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the binding tag on each bound view after mapping, so that only the root keeps a tag
    // linking it to this binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding so it can be looked up again from the view.
    setRootTag(root);
    // Marks the binding dirty right after construction, so hasPendingBindings returns true until
    // the first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used, because the layout has no variables that would need separate bits.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending: after construction mDirtyFlags is 0x1, so this returns
      // true; after executeBindings it is 0, so it returns false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to views, because no expressions are bound; clearing the flags under
      // the lock is all this does.
      mDirtyFlags = 0;
    }
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
      return variableSet;
  }
}
