/*
 * Checks Android runtime permissions, explains the denied ones in a dialog before asking for them,
 * and after a refusal offers to open the app's system settings. The normal path runs
 * buildDeniedMap, which keeps only listed permissions that are not yet granted and pairs each with
 * a description. The map form of permission then either reports success at once when nothing is
 * denied or shows the explanation dialog. Confirming that dialog requests the denied subset
 * through PermissionUtils with a RequestCallback, and a refusal there leads to showSettingRemind.
 * A null map skips the explanation and requests directly; all members are static and share no
 * state.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.util.ArrayMap;
import android.util.ArraySet;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.project.commonlibrary.R;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 权限管理类，用于处理应用权限的请求、检查、拒绝和授予等相关操作。
 */
public class PermissionManager {
    /**
     * Receives the outcome of a flow; the settings-opening branch of showSettingRemind calls
     * neither method.
     */
    public interface PermissionCallback {
        /**
         * 权限授予成功时调用
         */
        void onGranted();
        
        /**
         * 权限授予失败时调用
         */
        void onDenied();
    }
    
    public static void permission(Activity activity, PermissionCallback callback, String... permissions) {
        // buildDeniedMap returns null only for an empty permission list, which sends the call down
        // the direct-request path.
        Map<String, String> deniedMap = buildDeniedMap(permissions);
        permission(activity, deniedMap, callback, permissions);
    }

    public static void permission(Activity activity, Map<String, String> deniedMap, PermissionCallback callback, String... permissions) {
        // Null means no explanation is wanted, so the system request is made at once, ahead of the
        // activity check below.
        if (deniedMap == null) {
            requestPermissionsDirectly(activity, callback, permissions);
            return;
        }

        if (activity == null) {
            LogUtils.e("PermissionManager activity == null");
            callback.onDenied();
            return;
        }

        Set<String> deniedSet = deniedMap.keySet();
        // Nothing is denied, so no dialog is shown and success is reported straight away.
        if (ObjectUtils.isEmpty(deniedSet)) {
            callback.onGranted();
            return;
        }

        LogUtils.e("PermissionManager deniedPermission：" + deniedSet);
        StringBuilder showPermissionDesc = new StringBuilder();
        Set<String> needPermission = new LinkedHashSet<>();

        int index = 0;
        // Each denied permission becomes a numbered line and is also collected, in the map's key
        // order, into the set that will actually be requested.
        for (String permissionName : deniedSet) {
            index++;
            String permissionDes = deniedMap.get(permissionName);
            showPermissionDesc.append(index).append("、").append(permissionDes).append("\n");
            Collections.addAll(needPermission, new String[]{permissionName});
        }

        String desc = showPermissionDesc.toString();
        // Cutting at the last newline drops the trailing one, so 1、A\n2、B\n becomes 1、A\n2、B.
        int indexN = desc.lastIndexOf("\n");
        // 只有一项时去掉序号前缀 "1、"
        String showContent = desc.substring(deniedSet.size() == 1 ? 2 : 0, indexN);
        // Only the denied subset is requested; the caller's full list travels along to the
        // settings reminder.
        showRequestDialog(activity, showContent, callback, needPermission.toArray(new String[needPermission.size()]), permissions);
    }

    /**
     * From API 33 (TIRAMISU), WRITE_EXTERNAL_STORAGE is added to the list from
     * PermissionUtils.getPermissions(), so it passes the membership check in getDeniedPermissions
     * even when that list lacks it.
     */
    private static Collection getAllPermissions() {
        List<String> allPermissions = PermissionUtils.getPermissions();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            Set normalPermissions = new ArraySet<>();
            normalPermissions.addAll(allPermissions);
            normalPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return normalPermissions;
        }
        return allPermissions;
    }


    // 收集所有未授予的权限
    private static Set getDeniedPermissions(String... permissions) {
        // A LinkedHashSet keeps the caller's order and drops repeats: CAMERA, CAMERA, SEND_SMS,
        // checked while both are denied, yields CAMERA, SEND_SMS.
        Set deniedSet = new LinkedHashSet<>();
        Collection allPermissionSet = getAllPermissions();
        for (String permissionItem : permissions) {
            // Permissions not in the accepted list are only logged, never counted as denied. So
            // the returned set holds every declared permission that is denied.
            if (!allPermissionSet.contains(permissionItem)) {
                LogUtils.e("PermissionManager" + "无效权限,请确认权限是否正确或是否已在清单文件声明：" + permissionItem);
            } else {
                if (!PermissionUtils.isGranted(permissionItem)) {
                    LogUtils.e("PermissionManager" + " denied：" + permissionItem);
                    deniedSet.add(permissionItem);
                    continue;
                }
                LogUtils.e("PermissionManager" + " granted：" + permissionItem);
            }
        }
        return deniedSet;
    }

    /**
     * Returns the text shown for a denied permission in the explanation dialog, or null for any
     * permission not listed. CAMERA's text is itself two numbered lines covering camera and photo
     * use.
     */
    private static String getPermissionDesc(String permissionName) {
        switch (permissionName) {
            case Manifest.permission.CAMERA:
                return "1、" + StringUtils.getString(R.string.permission_camera_des) + "\n2、" + StringUtils.getString(R.string.permission_photo_des);
            case Manifest.permission.CALL_PHONE:
                return StringUtils.getString(R.string.permission_phone_des);
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.READ_MEDIA_AUDIO:
            case Manifest.permission.READ_MEDIA_VIDEO:
            case Manifest.permission.READ_MEDIA_IMAGES:
                return StringUtils.getString(R.string.permission_photo_des);
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return StringUtils.getString(R.string.permission_storage_des);
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return StringUtils.getString(R.string.permission_location_des);
            case Manifest.permission.RECORD_AUDIO:
                return StringUtils.getString(R.string.permission_microphone_des);
            case Manifest.permission.SEND_SMS:
                return StringUtils.getString(R.string.permission_sms_des);
            case Manifest.permission.READ_CONTACTS:
                return StringUtils.getString(R.string.permission_contacts_des);
            // 蓝牙相关权限的描述
            case Manifest.permission.BLUETOOTH:
            case Manifest.permission.BLUETOOTH_ADMIN:
            case Manifest.permission.BLUETOOTH_CONNECT:
            case Manifest.permission.BLUETOOTH_SCAN:
            case Manifest.permission.BLUETOOTH_ADVERTISE:
                return StringUtils.getString(R.string.permission_bluetooth_des);
            default:
        }
        return null;
    }

    /**
     * Values are descriptions from getPermissionDesc and can be null. Keys are the denied
     * permissions only, so an all-granted list yields an empty map rather than null.
     */
    private static Map buildDeniedMap(String... permissions) {
        LogUtils.e("PermissionManager" + " permissions.length：" + permissions.length);
        if (ObjectUtils.isEmpty(permissions)) {
            LogUtils.e("无效权限,请确认权限是否正确或是否已在清单文件声明");
            // Null here, rather than an empty map, is what makes permission() request directly
            // instead of reporting success.
            return null;
        }
        Set deniedPermission = getDeniedPermissions(permissions);
        Map deniedMap = new ArrayMap<>();
        Iterator deniedIt = deniedPermission.iterator();
        while (deniedIt.hasNext()) {
            String permission = (String) deniedIt.next();
            String permissionDesc = getPermissionDesc(permission);
            deniedMap.put(permission, permissionDesc);
        }
        return deniedMap;
    }

    /**
     * 检查所有
     *
     * @param permissions 需要检查的权限
     * @return boolean
     */
    public static boolean isGranted(String... permissions) {
        if (ObjectUtils.isEmpty(permissions)) {
            return false;
        }
        // True only when no checked permission is denied. Entries missing from getAllPermissions
        // are skipped, so a list holding only such entries also returns true, while an empty list
        // returns false.
        Set deniedPermissions = getDeniedPermissions(permissions);
        if (deniedPermissions == null) {
            return false;
        }
        return ObjectUtils.isEmpty(deniedPermissions);
    }

    /**
     * Short group names for the settings reminder; Bluetooth permissions and any unlisted name
     * return null and are left out of that text.
     */
    private static String getPermissionGroupName(String permissionName) {
        switch (permissionName) {
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.CALL_PHONE:
                return "电话";
            case Manifest.permission.READ_MEDIA_AUDIO:
            case Manifest.permission.READ_MEDIA_VIDEO:
            case Manifest.permission.READ_MEDIA_IMAGES:
                return "相册";
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return "存储";
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return "定位";
            case Manifest.permission.RECORD_AUDIO:
                return "麦克风";
            case Manifest.permission.SEND_SMS:
                return "短信";
            case Manifest.permission.READ_CONTACTS:
                return "通讯录";
            default:
                return null;
        }

    }

    /**
     * The dialog and the button index are ignored; refusing the explanation simply reports denial.
     */
    private static void onDenyClick(PermissionCallback callback, DialogInterface dialog, int which) {
        callback.onDenied();
    }


    static class RequestCallback implements PermissionUtils.FullCallback {

        /**
         * requested is the denied subset actually asked for; permissions is the caller's full
         * list, passed on to showSettingRemind.
         */
        final String[] requested;
        final PermissionCallback callback;
        final Activity activity;
        final String[] permissions;

        RequestCallback(String[] requested, PermissionCallback callback, Activity activity, String[] permissions) {
            this.requested = requested;
            this.callback = callback;
            this.activity = activity;
            this.permissions = permissions;
        }

        @Override
        public void onDenied(List<String> permissionsDenied, List<String> permissionsDeniedForever) {
            // Any refused permission leads to the settings reminder, which itself reports denial
            // when it has nothing to show.
            if (!ObjectUtils.isEmpty(permissionsDenied)) {
                showSettingRemind(activity, callback, permissionsDenied, permissions);
            } else {
                callback.onDenied();
            }
        }

        @Override
        public void onGranted(List<String> permissionsGranted) {
            // Success is reported only when the granted list is as long as the requested array:
            // asking for 2 and getting 1 reports onDenied.
            if (permissionsGranted.size() == requested.length) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }

    private static void onRequestClick(String[] requested, PermissionCallback callback, Activity activity, String[] permissions, DialogInterface dialog, int which) {
        // Requests only the permissions that were denied, not the caller's full list.
        PermissionUtils.permission(requested)
                .callback(new RequestCallback(requested, callback, activity, permissions))
                .request();
    }

    private static void onCancelClick(PermissionCallback callback, DialogInterface dialog, int which) {
        callback.onDenied();
    }

    /**
     * Opens the settings page without calling the callback, so the caller hears nothing on this
     * path.
     */
    private static void onSettingOpenClick(DialogInterface dialog, int which) {
        openAppSystemSettings();
    }

    /**
     * 显示权限请求对话框
     */
    private static void showRequestDialog(Activity activity, String showContent, PermissionCallback callback, String[] requestPermission,
                                          String... permissions) {
        // The first listener reports denial; the second starts the system request for
        // requestPermission.
        FullWidthDialogHelperHolder.getInstance()
                .showPermissionDialog(activity, showContent, (dialog, which)
                        -> onDenyClick(callback, dialog, which), (dialog, which)
                        -> onRequestClick(requestPermission, callback, activity, permissions, dialog, which));
    }

    /**
     * 打开系统权限设置
     */
    public static void openAppSystemSettings() {
        PermissionUtils.launchAppDetailsSettings();
    }

    /**
     * 直接请求权限
     **/
    private static void requestPermissionsDirectly(Activity activity, PermissionCallback callback, String... permissions) {
        // A LinkedHashSet removes repeated permissions while keeping their order before the
        // request.
        Set<String> set = new LinkedHashSet<>();
        Collections.addAll(set, permissions);
        PermissionUtils.permission(set.toArray(new String[set.size()])).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                // Granted results are forwarded without checking which permissions they cover.
                callback.onGranted();
            }

            @Override
            public void onDenied(List<String> permissionsDenied, List<String> permissionsDeniedForever) {
                if (!ObjectUtils.isEmpty(permissionsDenied)) {
                    // The settings reminder needs an activity to host its dialog, so without one,
                    // denial is reported at once.
                    if (activity == null) {
                        callback.onDenied();
                        return;
                    }
                    showSettingRemind(activity, callback, permissionsDenied, permissions);
                    return;
                }
                callback.onDenied();
            }
        }).request();
    }

    /**
     * 显示设置权限提醒
     *
     * @param activity          当前Activity
     * @param callback          权限请求回调
     * @param permissionsDenied 权限拒绝的列表
     * @param permission        需要请求的权限
     */
    static void showSettingRemind(Activity activity, PermissionCallback callback, List permissionsDenied, String... permission) {
        // Builds the reminder text as the prefix, then group names joined by 、, then the suffix:
        // CAMERA and RECORD_AUDIO give prefix + 相机、麦克风 + suffix. Repeated group names, such as 相册
        // from two media permissions, are not merged.
        StringBuilder showContent = new StringBuilder();
        showContent.append(StringUtils.getString(R.string.dialog_permission_remind_prefix));

        Iterator iterator = permissionsDenied.iterator();
        while (iterator.hasNext()) {
            String permissionItem = (String) iterator.next();
            String permissionDesc = getPermissionGroupName(permissionItem);
            if (!StringUtils.isEmpty(permissionDesc)) {
                showContent.append(permissionDesc).append("、");
            }
        }
        // lastIndexOf returns -1 when no 、 is present, as happens when no group name matched and
        // the prefix has none; denial is then reported without a dialog.
        if (showContent.lastIndexOf("、") <= 0) {
            callback.onDenied();
            return;
        }
        // Removes only the separator after the last group name.
        showContent.deleteCharAt(showContent.lastIndexOf("、"));
        showContent.append(StringUtils.getString(R.string.dialog_permission_remind_suffix));

        // Cancel reports denial; the other listener opens app settings without reporting anything.
        FullWidthDialogHelperHolder.getInstance()
                .showPermissionSettingRemind(activity, showContent.toString(), (dialog, which)
                        -> PermissionManager.onCancelClick(callback, dialog, which), (dialog, which)
                        -> PermissionManager.onSettingOpenClick(dialog, which));
    }
}
