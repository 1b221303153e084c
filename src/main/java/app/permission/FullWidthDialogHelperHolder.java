/*
 * Both permission dialogs go through one private show, differing only in title and button texts.
 * Each dialog is a FullWidthDialog marked not cancelable and filled from a freshly inflated
 * permission_dialog binding. A button press first dismisses the dialog, then calls the matching
 * listener: the left button reports BUTTON_NEGATIVE, the right one BUTTON_POSITIVE.
 */
package app.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.project.commonlibrary.R;
import com.project.commonlibrary.databinding.PermissionDialogBinding;

/**
 * Shows PermissionManager's two dialogs, each a FullWidthDialog holding permission_dialog: the explanation
 * before a request, and the reminder that sends the user to the system settings.
 */
public class FullWidthDialogHelperHolder {

    /**
     * Created eagerly; the holder keeps no state, so one instance serves every activity.
     */
    private static final FullWidthDialogHelperHolder INSTANCE = new FullWidthDialogHelperHolder();

    public static FullWidthDialogHelperHolder getInstance() {
        return INSTANCE;
    }

    public void showPermissionDialog(Activity activity, String content, DialogInterface.OnClickListener onDeny,
                                     DialogInterface.OnClickListener onRequest) {
        // Deny sits on the left and reaches onDeny; allow sits on the right and reaches onRequest.
        show(activity, R.string.dialog_permission_title, content, R.string.dialog_permission_deny,
                R.string.dialog_permission_allow, onDeny, onRequest);
    }

    public void showPermissionSettingRemind(Activity activity, String content, DialogInterface.OnClickListener onCancel,
                                            DialogInterface.OnClickListener onOpenSetting) {
        show(activity, R.string.dialog_permission_remind_title, content, R.string.cancel,
                R.string.dialog_permission_setting, onCancel, onOpenSetting);
    }

    /**
     * title, left and right are string resource ids, while content is already text.
     */
    private void show(Activity activity, int title, String content, int left, int right,
                      DialogInterface.OnClickListener onLeft, DialogInterface.OnClickListener onRight) {
        FullWidthDialog dialog = new FullWidthDialog(activity);
        dialog.setCancelable(false);
        PermissionDialogBinding binding = PermissionDialogBinding.inflate(activity.getLayoutInflater());
        binding.title.setText(title);
        binding.content.setText(content);
        binding.leftButton.setText(left);
        binding.rightButton.setText(right);
        binding.leftButton.setOnClickListener(v -> click(dialog, onLeft, DialogInterface.BUTTON_NEGATIVE));
        binding.rightButton.setOnClickListener(v -> click(dialog, onRight, DialogInterface.BUTTON_POSITIVE));
        dialog.show(binding.getRoot());
    }

    private void click(FullWidthDialog dialog, DialogInterface.OnClickListener listener, int which) {
        dialog.dismiss();
        // Runs after dismissal, so a null listener would throw here with the dialog already
        // closed.
        listener.onClick(dialog, which);
    }
}
