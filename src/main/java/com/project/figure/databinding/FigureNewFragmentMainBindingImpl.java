/*
 * Keeps four views of figure_new_fragment_main in sync with a FigureViewModel. Three
 * ObservableBoolean fields and one MutableLiveData<Boolean> from the model drive the visibility of
 * nextIv, preIv and loadLayout and the enabled state of submitTv. Setting the model, or a change
 * in any of those observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears the bits under the object lock, re-reads only the affected values,
 * re-registers listeners on them and applies them through VisibilityBindingAdapter and ViewStyler.
 */
package com.project.figure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.figure.BR;
import com.project.figure.R;

import bindingadapter.VisibilityBindingAdapter;
import viewstyle.ViewStyler;

public class FigureNewFragmentMainBindingImpl extends FigureNewFragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 9 of the bindings array; slots 0 to 4 (the root and the four
     * views written in executeBindings) are filled without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_rl, 5);
        sViewsWithIds.put(R.id.ff_fg_main_viewpager, 6);
        sViewsWithIds.put(R.id.ff_fg_main_gender_bt, 7);
        sViewsWithIds.put(R.id.ff_main_delete_tv, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
    }
    @NonNull
  private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

  public FigureNewFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
  private FigureNewFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the registrations with ids 0 to 3 made in executeBindings and
        // dispatched in onFieldChange. Slot order: 9 empty view, 7 gender switch, 4 load layout, 2
        // next, 1 previous, 3 submit, 6 pager, 8 delete, 5 top layout.
        super(bindingComponent, root, 4
            , (com.project.figure.weidgt.NoDataView) bindings[9]
            , (com.project.figure.weidgt.GenderSwitch) bindings[7]
            , (com.project.commonlibrary.widget.FullProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The tags used to locate these views are cleared after mapping, and setRootTag stores
        // this binding on the root.
        this.loadLayout.setTag(null);
        this.nextIv.setTag(null);
        this.preIv.setTag(null);
        this.submitTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, yet it is part of every mask in executeBindings (0x31, 0x32,
                // 0x34, 0x38). For example, 0x20 & 0x31 = 0x20, which is non-zero, so all four
                // views are rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, that is, between a change being recorded and
        // executeBindings clearing the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other variable id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.project.figure.FigureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

    @Override
    public void setVm(@Nullable com.project.figure.FigureViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 4 (0x10) is in every mask, so a new model makes executeBindings re-read all
            // four observables and move the listener registrations to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings; ids outside 0 to 3 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFfFgMainNextIvVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEnableSubmitButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFfFgMainPreIvVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFfFgMainLoadLlVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFfFgMainNextIvVisible(androidx.databinding.ObservableBoolean FfFgMainNextIvVisible, int fieldId) {
        // A notification with BR._all, which ObservableBoolean.set sends, marks flag 0 so that
        // only the nextIv visibility is recomputed. Other field ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableSubmitButton(androidx.databinding.ObservableBoolean EnableSubmitButton, int fieldId) {
        // The same rule applies with flag 1, which limits the next pass to the enabled state of
        // submitTv.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFfFgMainPreIvVisible(androidx.databinding.ObservableBoolean FfFgMainPreIvVisible, int fieldId) {
        // Flag 2 limits the next pass to the preIv visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFfFgMainLoadLlVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FfFgMainLoadLlVisible, int fieldId) {
        // Flag 3 covers loadLayout; LiveData changes arrive here through the registration made
        // with updateLiveDataRegistration.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataBindingAdapterVisibleFfFgMainLoadLlAndroidxLifecycleLiveDataJavaLangBooleanVmFfFgMainLoadLlVisibleGetValue = false;
        boolean dataBindingAdapterVisibleFfFgMainPreIvAndroidxDatabindingObservableBooleanVmFfFgMainPreIvVisibleGet = false;
        boolean viewStyleEnablesubmitTvGetAndroidxDatabindingObservableBooleanVmEnableSubmitButtonGet = false;
        boolean dataBindingAdapterVisibleFfFgMainNextIvAndroidxDatabindingObservableBooleanVmFfFgMainNextIvVisibleGet = false;
        androidx.databinding.ObservableBoolean ffFgMainNextIvVisible = null;
        // A null vm leaves every observable null, and each value below then falls back to false.
        com.project.figure.FigureViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> ffFgMainLoadLlVisible = null;
        java.lang.Boolean ffFgMainLoadLlVisibleGetValue = null;
        androidx.databinding.ObservableBoolean enableSubmitButton = null;
        androidx.databinding.ObservableBoolean ffFgMainPreIvVisible = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x31 is flag 0 (own change), flag 4 (new vm) and flag 5 (invalidateAll)
            // combined. Example: a nextIv change gives dirtyFlags 0x1, and 0x1 & 0x31 = 0x1, so
            // this block runs while the other three masks give 0 and are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.ffFgMainNextIvVisible
                    ffFgMainNextIvVisible = vm.getFfFgMainNextIv_visible();
                }
                // Registering on every pass moves the listener to whichever ObservableBoolean the
                // current vm returns, or drops it when that is null.
                updateRegistration(0, ffFgMainNextIvVisible);
                // read vm.ffFgMainNextIvVisible.get()
                dataBindingAdapterVisibleFfFgMainNextIvAndroidxDatabindingObservableBooleanVmFfFgMainNextIvVisibleGet = ffFgMainNextIvVisible!= null?ffFgMainNextIvVisible.get():false;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.enableSubmitButton
                    enableSubmitButton = vm.getEnableSubmitButton();
                }
                updateRegistration(1, enableSubmitButton);
                // read vm.enableSubmitButton.get()
                viewStyleEnablesubmitTvGetAndroidxDatabindingObservableBooleanVmEnableSubmitButtonGet = enableSubmitButton!= null?enableSubmitButton.get():false;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.ffFgMainPreIvVisible
                    ffFgMainPreIvVisible = vm.getFfFgMainPreIv_visible();
                }
                updateRegistration(2, ffFgMainPreIvVisible);
                // read vm.ffFgMainPreIvVisible.get()
                dataBindingAdapterVisibleFfFgMainPreIvAndroidxDatabindingObservableBooleanVmFfFgMainPreIvVisibleGet = ffFgMainPreIvVisible!= null?ffFgMainPreIvVisible.get():false;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.ffFgMainLoadLlVisible
                    ffFgMainLoadLlVisible = vm.getFfFgMainLoadLl_visible();
                }
                updateLiveDataRegistration(3, ffFgMainLoadLlVisible);


                // getValue is null until the LiveData is first set; safeUnbox below turns that
                // null into false.
                if (ffFgMainLoadLlVisible != null) {
                    // read vm.ffFgMainLoadLlVisible.getValue()
                    ffFgMainLoadLlVisibleGetValue = ffFgMainLoadLlVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ffFgMainLoadLlVisible.getValue())
                dataBindingAdapterVisibleFfFgMainLoadLlAndroidxLifecycleLiveDataJavaLangBooleanVmFfFgMainLoadLlVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ffFgMainLoadLlVisibleGetValue);
            }
        }
        // Views are written only for the flags that changed; for example, a lone 0x2 updates
        // submitTv and leaves the three visibility calls untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            VisibilityBindingAdapter.visible(this.loadLayout, dataBindingAdapterVisibleFfFgMainLoadLlAndroidxLifecycleLiveDataJavaLangBooleanVmFfFgMainLoadLlVisibleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            VisibilityBindingAdapter.visible(this.nextIv, dataBindingAdapterVisibleFfFgMainNextIvAndroidxDatabindingObservableBooleanVmFfFgMainNextIvVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            VisibilityBindingAdapter.visible(this.preIv, dataBindingAdapterVisibleFfFgMainPreIvAndroidxDatabindingObservableBooleanVmFfFgMainPreIvVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // ViewStyler.enable receives the enableSubmitButton value, which is false when the
            // model or the field is null.
            ViewStyler.enable(this.submitTv, viewStyleEnablesubmitTvGetAndroidxDatabindingObservableBooleanVmEnableSubmitButtonGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.ffFgMainNextIvVisible
        flag 1 (0x2L): vm.enableSubmitButton
        flag 2 (0x4L): vm.ffFgMainPreIvVisible
        flag 3 (0x8L): vm.ffFgMainLoadLlVisible
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
