/*
 * Implements the fragment_record binding. It fills volumeText, paragraphText and nextText from
 * three ObservableField<String> values of the view model, and a tap on nextText calls the click
 * handler's next(). Setters and field callbacks only set bits in mDirtyFlags under the object lock
 * and ask for a rebind. executeBindings later takes and clears those bits in one step and redoes
 * only the work whose mask they hit. Fields are registered in slots 0 to 2 through
 * updateRegistration, and onFieldChange maps those slots back to bits 0x1, 0x2 and 0x4.
 */
package com.project.soundcustomlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.project.soundcustomlib.R;
import com.project.soundcustomlib.fragment.SoundRecordFragment;
import com.project.soundcustomlib.viewmodel.SoundRecordViewModel;

import binding.BR;
import callback.ButtonClickListener;

/**
 * Implements ButtonClickListener.ClickCallback so that a click on nextText arrives in
 * _internalCallbackOnClick with source id 1.
 */
public class FragmentRecordBindingImpl extends FragmentRecordBinding implements ButtonClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views without binding expressions in slots 4 to 8 of the array mapBindings
        // fills. As the constructor reads it, slot 0 is the root FrameLayout and slots 1 to 3 are
        // volumeText, paragraphText and nextText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_rl, 4);
        sViewsWithIds.put(R.id.voicePlayView, 5);
        sViewsWithIds.put(R.id.recordVoiceView, 6);
        sViewsWithIds.put(R.id.noise_check_dialog, 7);
        sViewsWithIds.put(R.id.speakerInfoSetDialog, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final TextView paragraphText;
    @NonNull
    private final TextView nextText;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of that array, one entry for each slot from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three updateRegistration slots used in executeBindings. Views are taken
        // from the array by slot number, so these indices and sViewsWithIds must stay in step.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (com.project.soundcustomlib.widget.NoiseCheckDialog) bindings[7]
            , (com.project.soundcustomlib.widget.RecordVoiceView) bindings[6]
            , (com.project.soundcustomlib.widget.SpeakerInfoSetDialog) bindings[8]
            , (android.view.View) bindings[4]
            , (com.project.soundcustomlib.widget.VoicePlayView) bindings[5]
            );
        this.volumeText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paragraphText = (android.widget.TextView) bindings[2];
        this.paragraphText.setTag(null);
        this.nextText = (android.widget.TextView) bindings[3];
        this.nextText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ButtonClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: every mask in executeBindings (0x2f, 0x29, 0x2a, 0x2c, 0x20)
     * contains 0x20, so this one bit redoes all three texts and reattaches the listener. Called
     * from the constructor, it also replaces the all-ones starting value before any pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.project.soundcustomlib.viewmodel.SoundRecordViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.project.soundcustomlib.fragment.SoundRecordFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SoundRecordViewModel vm) {
        // Bit 0x8 lies in the masks 0x29, 0x2a and 0x2c, so a new vm re-reads and re-registers all
        // three fields. With vm null, each text is set to null.
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable SoundRecordFragment.ClickHandler click) {
        // Bit 0x10 is in no mask of executeBindings, so a new handler changes no view. It still
        // takes effect, because _internalCallbackOnClick reads this.click at the moment of the
        // tap.
        this.click = click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for volumeText, 1 for nextText
        // and 2 for paragraph.
        switch (localFieldId) {
            case 0 :
                return onChangeVolumeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNextText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeParagraph((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVolumeText(androidx.databinding.ObservableField<java.lang.String> VolumeText, int fieldId) {
        // Only a change reported for BR._all, which is what a plain ObservableField.set reports,
        // marks the bit. Any other property id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNextText(androidx.databinding.ObservableField<java.lang.String> NextText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeParagraph(androidx.databinding.ObservableField<java.lang.String> Paragraph, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that lands during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldVolumeTextGet = null;
        java.lang.String androidxDatabindingObservableFieldNextTextGet = null;
        com.project.soundcustomlib.viewmodel.SoundRecordViewModel vm = this.vm;
        java.lang.String androidxDatabindingObservableFieldParagraphGet = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldVolumeText = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldNextText = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldParagraph = null;

        // 0x2f covers every read branch, so a pass with only 0x10 set skips all of them.
        if ((dirtyFlags & 0x2fL) != 0) {

            // Example: the volumeText field is set, so dirtyFlags is 0x1. 0x1 & 0x29 is nonzero,
            // while 0x1 & 0x2a and 0x1 & 0x2c are zero, so only volumeText is re-read and its view
            // re-set.
            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.volumeText
                    androidxDatabindingObservableFieldVolumeText = vm.getVolumeText();
                }
                // Runs even when the field is null. It moves slot 0's listener to the current
                // field or drops it, so a replaced view model's field no longer marks this binding
                // dirty.
                updateRegistration(0, androidxDatabindingObservableFieldVolumeText);


                if (androidxDatabindingObservableFieldVolumeText != null) {
                    // read vm.volumeText.get()
                    androidxDatabindingObservableFieldVolumeTextGet = androidxDatabindingObservableFieldVolumeText.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.nextText
                    androidxDatabindingObservableFieldNextText = vm.getNextText();
                }
                updateRegistration(1, androidxDatabindingObservableFieldNextText);


                if (androidxDatabindingObservableFieldNextText != null) {
                    // read vm.nextText.get()
                    androidxDatabindingObservableFieldNextTextGet = androidxDatabindingObservableFieldNextText.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.paragraph
                    androidxDatabindingObservableFieldParagraph = vm.getParagraph();
                }
                updateRegistration(2, androidxDatabindingObservableFieldParagraph);


                if (androidxDatabindingObservableFieldParagraph != null) {
                    // read vm.paragraph.get()
                    androidxDatabindingObservableFieldParagraphGet = androidxDatabindingObservableFieldParagraph.get();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.volumeText, androidxDatabindingObservableFieldVolumeTextGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.paragraphText, androidxDatabindingObservableFieldParagraphGet);
        }
        // Only a full invalidation carries 0x20, so the listener is set once after construction
        // and again only after a later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.nextText.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.nextText, androidxDatabindingObservableFieldNextTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.project.soundcustomlib.fragment.SoundRecordFragment.ClickHandler click = this.click;


        // With no handler set, the tap is dropped. sourceId is not checked because mCallback, with
        // id 1, is the only callback.
        boolean result = (click) != null;
        if (result) {

            // click.next()
            click.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): volumeText
        flag 1 (0x2L): nextText
        flag 2 (0x4L): paragraph
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
