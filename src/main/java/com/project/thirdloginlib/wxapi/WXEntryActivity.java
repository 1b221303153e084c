/*
 * Receives WeChat SDK callbacks in an Activity. onCreate and onNewIntent hand each incoming intent
 * to the IWXAPI, which calls onResp with the result. A success whose state is "wechat_sdk_sso"
 * counts as a login: the code query parameter is read from the response URL and posted on EventBus
 * inside a TextBox, with no toast. Every other outcome finishes the activity and shows a toast
 * mapped from the error code. The api field is created in onCreate and detached in onDestroy.
 */
package com.project.thirdloginlib.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.project.thirdloginlib.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import app.rx.EventBus;
import app.rx.TextBox;
import toast.ToastHelper;

@Route(path = "/wxapi/WXEntryActivity")
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * Takes the text after the first '?' (up to any second one), splits it on '&' and keeps only
     * pairs with text after '='. For example, "x?code=abc&state=s" gives {code=abc, state=s}.
     * Returns null when there is no query part or when any exception occurs.
     */
    private Map parseParams(String url) {
        try {
            String[] str = url.split("\\?");
            if (str == null || str.length < 2) {
                return null;
            }
            String[] params = str[1].split("\\&");
            if (params == null) {
                return null;
            }
            Map map = new ArrayMap();
            for (String param : params) {
                String[] key_value = param.split("=");
                if (key_value != null && key_value.length > 1) {
                    map.put(key_value[0], key_value[1]);
                }
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void postAuthCode(String url) {
        String code = (String) parseParams(url).get("code");
        Log.e("", "=======================msg.... code received");
        finish();
        // The listener receives the raw code string, which is null when the URL has no code
        // parameter.
        EventBus.getInstance().post(new TextBox(code));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        api.detach();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this latest intent when the existing activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
        Log.e("", "-->onNewIntent...onNewIntent()");

    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        int result;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Bundle bundle = new Bundle();
                resp.toBundle(bundle);
                Log.e("msg", "--》" + resp);
                // The auth URL and state are read from the keys that toBundle writes into the
                // bundle.
                String url = bundle.getString("_wxapi_sendauth_resp_url");
                String state = bundle.getString("_wxapi_sendauth_resp_state");
                // Only the "wechat_sdk_sso" state is treated as a login. Its code is forwarded to
                // EventBus and no toast is shown.
                if (state != null && (state.equals("wechat_sdk_sso"))) {
                    result = R.string.errcode_oauth_success;
                    postAuthCode(url);
                } else {
                    result = R.string.errcode_success;
                }
                Log.e("msg", "-->" + state);
                break;
            case -5:
                //不支持在错误
                result = R.string.errcode_unsupported;
                break;
            // Both -2 and -4 map to the cancel message; any code not listed gets errcode_unknown.
            case -2:
            case -4:
                //用户取消
                result = R.string.errcode_cancel;
                break;
            default:
                result = R.string.errcode_unknown;
                break;

        }
        // Only the login path skips this, because postAuthCode has already finished the activity;
        // every other result closes it and toasts the mapped message.
        if (result != R.string.errcode_oauth_success) {
            finish();
            ToastHelper.INSTANCE.showMsg(getApplicationContext(), getString(result));
        }
    }


}
