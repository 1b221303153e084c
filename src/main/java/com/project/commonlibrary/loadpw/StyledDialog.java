/*
 * Builds a Dialog with a given theme, and setStyleId later applies another theme to the dialog's
 * own context.
 */
package com.project.commonlibrary.loadpw;

import android.app.Dialog;
import android.content.Context;

public class StyledDialog extends Dialog {

    private Context context;

    public StyledDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }


    public void setStyleId(int style) {
        getContext().setTheme(style);
    }


}
