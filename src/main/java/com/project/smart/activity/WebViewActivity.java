/*
 * Hosts the DCA SDK web view fragment for a WebType chosen by the launching intent, under a header
 * with back and add-device buttons. onResume requires a login, except on skill store pages: it
 * opens AccountLoginActivity for a result once, and finishes if the user comes back still logged
 * out. After login, either onActivityResult or a "user.login" broadcast calls refreshOrLoad, which
 * creates the fragment or refreshes it. Both the back arrow and the back key pop web history
 * before closing, and onDestroy wipes web storage and cookies.
 */
package com.project.smart.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.widget.ImageView;
import android.widget.Toast;

import coil.base2.DcaSdk;
import com.quavador.dca.web.WebType;
import com.quavador.dca.web.WebViewFragment;
import com.quavador.dca.web.WebViewParam;
import com.quavador.dui.account.AccountManager;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.project.baselibrary.base.BaseActivity;
import com.project.dcalibrary.WebAuthHelper;
import com.project.smart.R;

import java.util.Objects;

@Route(path = "/smart/WebViewActivity")
public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private ImageView addDeviceButton;
    private View headerView;

    private WebType webType;
    /**
     * Null until loadWebFragment succeeds; refreshOrLoad and onResume check for null to decide
     * whether to create the fragment or just refresh it.
     */
    private WebViewFragment fragment;

    private LoginReceiver loginReceiver = null;

    /**
     * Set when the login screen is opened, so that a second resume while still logged out finishes
     * the activity instead of opening login again.
     */
    private boolean loginRequested = false;

    @Override
    public int getResourceId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData() {
        setStatusBarTransparent(true);
        headerView = findViewById(R.id.rl_header);
        setTopPadding(headerView);
        // The extra may arrive as the plain string "SMARTHOME_DEVICE_LIST", which is mapped to the
        // enum here; any other extra is read as a serialized WebType, as onClick sends it, and a
        // missing one gives null.
        webType = Objects.equals(getIntent().getStringExtra("webType"), "SMARTHOME_DEVICE_LIST") ? WebType.SMARTHOME_DEVICE_LIST : (WebType) getIntent().getSerializableExtra("webType");
        backButton = findViewById(R.id.common_top_back_iv);
        addDeviceButton = findViewById(R.id.iv_add_device);
        backButton.setOnClickListener(this);
        addDeviceButton.setOnClickListener(this);
        addDeviceButton.setVisibility(webType == WebAuthHelper.INSTANCE.smartHomeDeviceList() ? View.VISIBLE : View.GONE);
    }

    private void loadWebFragment() {
        String productID = "YOUR_PRODUCT_ID";
        String alisKey = "prod";
        String deviceId = SPUtils.getInstance().getString("ddsDeviceId");
        //利用webView参数类构建参数
        WebViewParam webViewParam = new WebViewParam.Builder()
                .productId(productID)
                .aliasKey(alisKey)
                .deviceId(deviceId)
                .webType(webType)
                .hideTitle(true)//隐藏SDK的title内容
                .build();
        // The SDK may return null; fragment then stays null, so the next refreshOrLoad or onResume
        // tries again.
        fragment = DcaSdk.getDcaWebViewFragment(webViewParam);
        if (null == fragment) {
            return;
        }
        fragment.setListener(new WebViewListener());
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.content_layout, fragment);
        // commitAllowingStateLoss avoids an exception when this runs after the activity state is
        // saved, as it can from a broadcast or a result callback.
        transaction.commitAllowingStateLoss();
        transaction.show(fragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs before onResume when the user returns from AccountLoginActivity. A logged-in user
        // gets the fragment loaded here; a logged-out user gets a toast, and onResume then
        // finishes because loginRequested is still true.
        refreshOrLoad();
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void refreshOrLoad() {
        if (null == fragment) {
            if (AccountManager.getInstance().isLogined()) {
                loadWebFragment();
            } else {
                Toast.makeText(this, "请先登录", Toast.LENGTH_LONG).show();
            }
        } else {
            AccountManager.getInstance().getAccessToken();
            AccountManager.getInstance().getUserId();
            fragment.refreshView();
        }
    }

    @Override
    public void onClick(View v) {
        // The add-device button opens another WebViewActivity on the smartHome() page; the back
        // arrow acts like navigate up.
        Intent intent = new Intent();
        int i = v.getId();
        if (i == R.id.iv_add_device) {
            intent.setClass(this, WebViewActivity.class);
            intent.putExtra("webType", WebAuthHelper.INSTANCE.smartHome());
            startActivity(intent);
        } else if (i == R.id.common_top_back_iv) {
            onSupportNavigateUp();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Pops web history first and finishes the activity only when the page cannot go back.
        if (fragment != null && fragment.goBack()) {
            return true;
        }
        finish();
        return false;
    }


    class WebViewListener implements WebViewFragment.WebViewFragmentListener {

        @Override
        public void onExit() {
            WebViewActivity.this.finish();
        }

        @Override
        public void onTitleChange(String s) {
        }
    }

    /**
     * Registered in onResume and unregistered only in onDestroy, so a "user.login" broadcast is
     * handled even while this screen is in the background.
     */
    class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("user.login")) {
                refreshOrLoad();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skill store pages load without login. For example, a first resume while logged out sets
        // loginRequested and opens login; if the user returns still logged out, the next resume
        // finishes.
        if (webType == WebType.SKILL_STORE || AccountManager.getInstance().isLogined()) {
            loginRequested = false;
            if (fragment == null) {
                WebViewActivity.this.loadWebFragment();
            }
            // This guard registers the receiver at most once for the life of the activity.
            if (loginReceiver == null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction("user.login");
                loginReceiver = new LoginReceiver();
                registerReceiver(loginReceiver, filter);
            }
        } else {
            if (loginRequested) {
                finish();
                return;
            }
            loginRequested = true;
            Toast.makeText(this, "请先登录", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(WebViewActivity.this, AccountLoginActivity.class);
            WebViewActivity.this.startActivityForResult(intent, 1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back steps through the web page history first
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (null != fragment) {
                if (fragment.goBack()) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Web storage and cookies are wiped whenever the activity is destroyed, so the next open
        // of this page starts with no saved web session.
        clearWebData();
        super.onDestroy();
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);
        }
    }

    private void clearWebData() {
        WebStorage.getInstance().deleteAllData();
        CookieManager manager = CookieManager.getInstance();
        manager.removeSessionCookies(null);
        manager.removeAllCookie();
        manager.flush();
    }
}
