/*
 * Holds typed references to the views of the chat_activity layout and offers static factories that
 * either inflate that layout or attach to a view tree already inflated from it. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.chat_activity, so
 * the concrete subclass for that layout finds the views and fills the final fields through the
 * protected constructor. Overloads without a component argument pass DataBindingUtil's default
 * component. Included sub-layouts appear as nested binding objects rather than raw views, and two
 * of those may be null.
 */
package com.project.chatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.project.chatmodule.R;
import com.project.chatmodule.widget.ChatControlView;
import com.project.chatmodule.widget.ChatMainFrameLayout;
import com.project.chatmodule.widget.ChatVoiceView;
import com.project.chatmodule.widget.MyViewPager;
import com.project.chatmodule.widget.ViewPagerIndicator;
import com.project.commonlibrary.widget.FullProgressBar;

/**
 * Abstract, so instances come only from a concrete subclass; every field is final and set once in
 * the constructor, so a binding never switches to other views after creation.
 */
public abstract class ChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final EditText chatContentEt;

  @NonNull
  public final ChatControlView chatControlView;

  @NonNull
  public final TextView chatEmptyTv;

  /**
   * Null when the error view include is absent from the inflated tree, because the subclass only
   * builds it when its slot was found.
   */
  @Nullable
  public final ChatErrorViewBinding chatErrorViewBinding;

  @NonNull
  public final FullProgressBar fullLoadProgressBar;

  @NonNull
  public final LinearLayout chatSwitchLayout;

  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final ImageView repealImageView;

  @NonNull
  public final TextView sendTextView;

  @NonNull
  public final ImageView switchEmojiOrVoiceImageView;

  @NonNull
  public final ImageView voiceImageView;

  /**
   * Same rule as the error include: null when the record view slot is empty.
   */
  @Nullable
  public final ChatRecordViewBinding chatRecordViewBinding;

  @NonNull
  public final ChatVoiceView chatVoiceView;

  @NonNull
  public final ChatMainFrameLayout mainFrameLayout;

  @NonNull
  public final ViewPagerIndicator pageIndicator;

  @NonNull
  public final RecyclerView messageRecyclerView;

  /**
   * Unlike the two nullable includes, this is a full data binding that the subclass registers as
   * contained and rebinds along with itself.
   */
  @NonNull
  public final ChatTopLayoutBinding topLayoutBinding;

  @NonNull
  public final MyViewPager contentViewPager;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * Views arrive in the same order as the fields, and several share a type (two LinearLayouts,
   * three ImageViews), so swapping two arguments would still compile but wire the wrong views.
   */
  protected ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, EditText chatContentEt, ChatControlView chatControlView,
      TextView chatEmptyTv, ChatErrorViewBinding chatErrorViewBinding,
      FullProgressBar fullLoadProgressBar, LinearLayout chatSwitchLayout,
      FrameLayout rootFrameLayout, ImageView repealImageView, TextView sendTextView,
      ImageView switchEmojiOrVoiceImageView, ImageView voiceImageView,
      ChatRecordViewBinding chatRecordViewBinding, ChatVoiceView chatVoiceView,
      ChatMainFrameLayout mainFrameLayout, ViewPagerIndicator pageIndicator,
      RecyclerView messageRecyclerView, ChatTopLayoutBinding topLayoutBinding,
      MyViewPager contentViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.chatContentEt = chatContentEt;
    this.chatControlView = chatControlView;
    this.chatEmptyTv = chatEmptyTv;
    this.chatErrorViewBinding = chatErrorViewBinding;
    this.fullLoadProgressBar = fullLoadProgressBar;
    this.chatSwitchLayout = chatSwitchLayout;
    this.rootFrameLayout = rootFrameLayout;
    this.repealImageView = repealImageView;
    this.sendTextView = sendTextView;
    this.switchEmojiOrVoiceImageView = switchEmojiOrVoiceImageView;
    this.voiceImageView = voiceImageView;
    this.chatRecordViewBinding = chatRecordViewBinding;
    this.chatVoiceView = chatVoiceView;
    this.mainFrameLayout = mainFrameLayout;
    this.pageIndicator = pageIndicator;
    this.messageRecyclerView = messageRecyclerView;
    this.topLayoutBinding = topLayoutBinding;
    this.contentViewPager = contentViewPager;
  }

  public static ChatActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class the data binding mapper
    // registers for that layout id.
    return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.chat_activity, root, attachToRoot, component);
  }

  @Deprecated
  public static ChatActivityBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the result carries no parent layout params.
    return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.chat_activity, null, false, component);
  }

  public static ChatActivityBinding bind(@NonNull View view) {
    // For a view tree inflated from chat_activity without this class, for example by
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the {@link View} to the data binding layout.
   *
   * @return A new Binding instance.
   */
   @Deprecated
  public static ChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id, not the view, selects which binding class bind
    // creates.
    return (ChatActivityBinding)bind(component, view, R.layout.chat_activity);
  }
}
