/*
 * Screen with no layout of its own that starts login as soon as it is created. If WebAuthHelper
 * already reports a login, it only shows a toast and stays open. Otherwise it calls
 * DCAManager.authorize with four callbacks: success and cancel finish the activity, messages
 * become short toasts, and error codes are ignored. Finishing returns control to the activity that
 * started it, such as WebViewActivity's request with code 1.
 */
package com.project.smart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.project.dcalibrary.DCAManager;
import com.project.dcalibrary.WebAuthHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class AccountLoginActivity extends AppCompatActivity {

    private static Unit onAuthErrorCode(Integer code) {
        return null;
    }

    private Unit onAuthCancel() {
        finish();
        return null;
    }

    /**
     * Uses the application context, so the toast does not hold a reference to this activity.
     */
    private Unit showAuthMessage(String message) {
        Toast.makeText(this.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        return null;
    }

    private Unit onAuthSuccess() {
        finish();
        return null;
    }

    private void startLogin() {
        final AccountLoginActivity activity = this;
        if (WebAuthHelper.INSTANCE.isLogin()) {
            Toast.makeText(AccountLoginActivity.this, "已经登录", Toast.LENGTH_LONG).show();
        } else {
            // Anonymous Function0 and Function1 classes let this Java code pass Kotlin lambdas;
            // each one forwards to a private method through the captured activity reference.
            DCAManager.Companion.getInstance().authorize(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return activity.onAuthSuccess();
                }
            }, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String message) {
                    return activity.showAuthMessage(message);
                }
            }, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer code) {
                    return onAuthErrorCode(code);
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return activity.onAuthCancel();
                }
            });
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startLogin();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
