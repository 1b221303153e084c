/*
 * Declares the data-binding class for fragment_home_main. It exposes the layout's views as final
 * fields and holds two binding variables, a click proxy and a view model, whose setters a subclass
 * must supply. Every static bind and inflate method goes to ViewDataBinding.bind or
 * inflateInternal with the fragment_home_main layout id, and the module's DataBinderMapperImpl
 * picks the concrete class. The included unbind tip layout is exposed as its own binding object
 * rather than as a view.
 */
package com.project.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.project.chatmodule.ui.ChatMessageView;
import com.project.chatmodule.ui.StaticMessageView;
import com.project.chatmodule.widget.ChatControlView2;
import com.project.commonlibrary.widget.AddDeviceView;
import com.project.home.NewHomeFragment;
import com.project.home.R;
import com.project.home.viewmodel.HomeViewModel;
import com.project.home.widget.CustomNestedScrollView;
import com.project.home.widget.MarqueeView;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class FragmentHomeMainBinding extends ViewDataBinding {
    public final AddDeviceView addDeviceView;
    public final LinearLayout addDeviceLayout;
    public final MZBannerView bannerView;
    public final ChatControlView2 chatControlView;
    /**
     * The subclass reads this each time the add-device callback fires, so while it is null a click
     * does nothing.
     */
    protected NewHomeFragment.ClickProxy click;
    public final ChatMessageView chatMessageView;
    public final MarqueeView marqueeView;
    public final RelativeLayout rootLayout;
    public final CustomNestedScrollView scrollView;
    public final StaticMessageView staticMessageView;
    public final ImageView titleView;
    public final UnbindTipViewBinding unbindTipBinding;
    /**
     * Set through setVariable when the id is HomeBr.vm, or directly through setVm.
     */
    protected HomeViewModel vm;

    public static FragmentHomeMainBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentHomeMainBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentHomeMainBinding bind(View view, Object bindingComponent) {
        // The cast holds only when the mapper returns a FragmentHomeMainBinding for this layout.
        // DataBinderMapperImpl does so when the root's tag is layout/fragment_home_main_0 and
        // throws for any other non-null tag.
        return (FragmentHomeMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home_main);
    }

    public static FragmentHomeMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static FragmentHomeMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout and binds it through the same mapper, so the result
        // is a FragmentHomeMainBindingImpl when the root carries the expected tag.
        return (FragmentHomeMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_main, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static FragmentHomeMainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentHomeMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_main, null, false, bindingComponent);
    }

    /**
     * The views arrive in the order the subclass takes them from its bindings array. The included
     * layout comes already bound, or as null when that view was not found.
     */
    protected FragmentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ChatControlView2 chatControlView2, AddDeviceView addDeviceView2, ChatMessageView chatMessageView2, CustomNestedScrollView scrollView2, MZBannerView bannerView2, MarqueeView marqueeView2, LinearLayout addDeviceLayout2, RelativeLayout rootLayout2, StaticMessageView staticMessageView2, ImageView titleView2, UnbindTipViewBinding unbindTipBinding2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatControlView = chatControlView2;
        this.addDeviceView = addDeviceView2;
        this.chatMessageView = chatMessageView2;
        this.scrollView = scrollView2;
        this.bannerView = bannerView2;
        this.marqueeView = marqueeView2;
        this.addDeviceLayout = addDeviceLayout2;
        this.rootLayout = rootLayout2;
        this.staticMessageView = staticMessageView2;
        this.titleView = titleView2;
        this.unbindTipBinding = unbindTipBinding2;
    }

    public NewHomeFragment.ClickProxy getClick() {
        return this.click;
    }

    public HomeViewModel getVm() {
        return this.vm;
    }

    public abstract void setClick(NewHomeFragment.ClickProxy click2);

    public abstract void setVm(HomeViewModel vm2);
}
