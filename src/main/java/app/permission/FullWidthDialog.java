/*
 * Wraps a Dialog so that a given view is shown centered, at 90% of the screen width and with
 * wrapped height. Both show and dismiss are skipped once the owning activity is missing or
 * finishing. isOutOfBounds tests a touch point against the window's decor view, padded by the
 * system window touch slop.
 */
package app.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.project.commonlibrary.R;

public class FullWidthDialog extends Dialog {

    /**
     * Kept so that each show and dismiss can look up the owning activity again.
     */
    private Context context;

    public FullWidthDialog(Context context) {
        super(context, R.style.commonDialog);
        this.context = context;
    }

    @Override
    public void show() {
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity != null && !activity.isFinishing()) {
            super.show();
        }
    }

    public void show(View view) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is 90% of the display width in pixels, truncated: a 1080 px wide display gives 972
        // px.
        params.width = (int) (window.getDecorView().getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(params);
        // Goes through the overridden show, so the finishing-activity check applies here too.
        this.show();
    }

    @Override
    public void dismiss() {
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity != null && !activity.isFinishing()) {
            super.dismiss();
        }
    }

    public boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();

        Window window = getWindow();
        if (window == null) {
            return false;
        }
        final View decorView = getWindow().getDecorView();
        // The bounds are widened by the slop on every side: with a slop of 8 px and a 500 px wide
        // decor view, x from -8 to 508 counts as inside.
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

}
