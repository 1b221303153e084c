/*
 * Concrete binding for chat_qa_activity. mapBindings fills a three-slot array from the view tree:
 * slot 0 is the root LinearLayout, slot 1 the root of an included top layout, and slot 2 the
 * WebView keyed in sViewsWithIds. The included view, when present, is wrapped in a
 * ChatQaTopLayoutBinding. With no variables, the dirty-flag cycle only toggles one bit.
 */
package com.project.chatmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.project.chatmodule.R;

public class ChatQaActivityBindingImpl extends ChatQaActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 leaves slot 1 for the included top layout's root, which the constructor reads
        // separately.
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.project.chatmodule.databinding.ChatQaTopLayoutBinding mboundView01;

    public ChatQaActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: root, included layout and WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatQaActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // If slot 1 is null, mboundView01 stays null. Otherwise ChatQaTopLayoutBinding.bind wraps
        // the view and throws if its top_color_left_iv child is missing.
        this.mboundView01 = bindings[1] != null ? com.project.chatmodule.databinding.ChatQaTopLayoutBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every variableId reports success though nothing is stored; there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply, so executing bindings just clears the flag that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
