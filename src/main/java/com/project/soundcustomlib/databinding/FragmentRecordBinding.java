/*
 * Holds typed references to six views of the fragment_record layout and two binding variables, vm
 * and click, for a data-binding layout. Every static inflate and bind overload ends in a
 * ViewDataBinding helper keyed by R.layout.fragment_record. The overloads without a component
 * argument pass null to the ones that take it. Subclasses pass in the views and implement setVm
 * and setClick; FragmentRecordBindingImpl does so, using vm to fill texts and click to handle a
 * tap.
 */
package com.project.soundcustomlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.soundcustomlib.R;
import com.project.soundcustomlib.fragment.SoundRecordFragment;
import com.project.soundcustomlib.viewmodel.SoundRecordViewModel;
import com.project.soundcustomlib.widget.NoiseCheckDialog;
import com.project.soundcustomlib.widget.RecordVoiceView;
import com.project.soundcustomlib.widget.SpeakerInfoSetDialog;
import com.project.soundcustomlib.widget.VoicePlayView;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  public final RecordVoiceView recordVoiceView;

  public final NoiseCheckDialog noiseCheckDialog;

  public final TextView volumeText;

  public final SpeakerInfoSetDialog speakerInfoSetDialog;

  public final View topRl;

  public final VoicePlayView voicePlayView;

  /**
   * Written only by the subclass's setVm; getVm returns it as is, so it stays null until a view
   * model is set.
   */
  protected SoundRecordViewModel vm;

  protected SoundRecordFragment.ClickHandler click;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The view fields are final and set only here, so a binding keeps the same views for its whole
   * life.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView volumeText, NoiseCheckDialog noiseCheckDialog, RecordVoiceView recordVoiceView,
      SpeakerInfoSetDialog speakerInfoSetDialog, View topRl, VoicePlayView voicePlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.volumeText = volumeText;
    this.noiseCheckDialog = noiseCheckDialog;
    this.recordVoiceView = recordVoiceView;
    this.speakerInfoSetDialog = speakerInfoSetDialog;
    this.topRl = topRl;
    this.voicePlayView = voicePlayView;
  }

  public abstract void setClick(SoundRecordFragment.ClickHandler click);

  public SoundRecordViewModel getVm() {
    return vm;
  }

  /**
   * Passes a null component, so inflation runs through the four-argument overload and
   * inflateInternal with the fragment_record layout.
   */
  public static FragmentRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentRecordBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentRecordBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentRecordBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentRecordBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  @Deprecated
  public static FragmentRecordBinding bind(View view, Object component) {
    // Casts the base bind result to this type, with fragment_record as the expected layout of
    // view.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }

  public abstract void setVm(SoundRecordViewModel vm);

  public SoundRecordFragment.ClickHandler getClick() {
    return click;
  }
}
