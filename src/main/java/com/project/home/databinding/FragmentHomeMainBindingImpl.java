/*
 * Implements the fragment_home_main binding. The constructor maps the inflated view tree into an
 * array of eleven slots, fills the parent's view fields from it, and creates one click callback.
 * Bits in mDirtyFlags drive executeBindings, which here only attaches that callback to the
 * add-device view. The callback forwards to the click proxy's addDevice and reads the proxy at
 * click time, so a later setClick takes effect without a rebind.
 */
package com.project.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.Function0Callback;

import com.project.chatmodule.ui.ChatMessageView;
import com.project.chatmodule.ui.StaticMessageView;
import com.project.chatmodule.widget.ChatControlView2;
import com.project.commonlibrary.widget.AddDeviceView;
import com.project.home.HomeBr;
import com.project.home.NewHomeFragment;
import com.project.home.R;
import com.project.home.viewmodel.HomeViewModel;
import com.project.home.widget.CustomNestedScrollView;
import com.project.home.widget.MarqueeView;
import com.zhouwei.mzbanner.MZBannerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentHomeMainBindingImpl extends FragmentHomeMainBinding implements Function0Callback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to fixed slots 3 to 10. Slots 0 to 2
     * hold the tagged root, the add-device layout and the add-device view.
     */
    private static final SparseIntArray sViewsWithIds;
    private final Function0 mCallback1;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.unbindTipView, 3);
        sViewsWithIds.put(R.id.top_color_title_tv, 4);
        sViewsWithIds.put(R.id.home_scrollView, 5);
        sViewsWithIds.put(R.id.main_at_banner, 6);
        sViewsWithIds.put(R.id.marquee, 7);
        sViewsWithIds.put(R.id.home_message_view, 8);
        sViewsWithIds.put(R.id.staticMessageView, 9);
        sViewsWithIds.put(R.id.chatControlV, 10);
    }

    public FragmentHomeMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 11 passed here is the slot count: eight id-mapped views plus three tagged ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentHomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the root of the included unbind tip layout. When that view is absent, the
        // included binding is null rather than bound.
        super(bindingComponent, root, 0, (ChatControlView2) bindings[10], (AddDeviceView) bindings[2], (ChatMessageView) bindings[8], (CustomNestedScrollView) bindings[5], (MZBannerView) bindings[6], (MarqueeView) bindings[7], (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (StaticMessageView) bindings[9], (ImageView) bindings[4], bindings[3] != null ? UnbindTipViewBinding.bind((View) bindings[3]) : null);
        // invalidateAll below replaces this -1 right away by setting the flags to 4.
        this.mDirtyFlags = -1;
        // After mapping, the tags on the three tagged views are cleared, and the root gets the
        // binding's own root tag instead.
        this.addDeviceView.setTag(null);
        this.addDeviceLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // _internalCallbackInvoke ignores its index, so the 1 given here is never checked.
        this.mCallback1 = new Function0Callback(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 triggers attaching the click callback. Bit 2, which setClick sets, needs no
            // branch, because the callback reads click when it is invoked.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock and applied outside it. A change made
            // during executeBindings therefore sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // For example, after construction the flags are 4, so the callback is attached. A later
        // setClick leaves only bit 2, so this branch is skipped.
        if ((dirtyFlags & 4) != 0) {
            this.addDeviceView.setOnClick(this.mCallback1);
        }
    }

    @Override // com.project.home.databinding.FragmentHomeMainBinding
    public void setVm(HomeViewModel Vm) {
        // This only stores the model. No dirty bit is set and no rebind is requested.
        this.vm = Vm;
    }

    @Override // com.project.home.databinding.FragmentHomeMainBinding
    public void setClick(NewHomeFragment.ClickProxy Click) {
        this.click = Click;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // notifyPropertyChanged tells observers of the click property about the change, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(HomeBr.click);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the two known ids, vm and click, and false for any other id. A variable
        // of the wrong type fails the cast.
        if (HomeBr.vm == variableId) {
            setVm((HomeViewModel) variable);
            return true;
        } else if (HomeBr.click != variableId) {
            return false;
        } else {
            setClick((NewHomeFragment.ClickProxy) variable);
            return true;
        }
    }

    @Override // callback.Function0Callback.Listener
    public final Unit _internalCallbackInvoke(int index) {
        // The field is copied to a local, so a setClick that runs between the null check and the
        // call cannot affect that call.
        NewHomeFragment.ClickProxy clickProxy = this.click;
        if (clickProxy != null) {
            clickProxy.addDevice();
        }
        return null;
    }
}
