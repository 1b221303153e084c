package com.quavador.dui.account;

/** Told when a DCA call finds the user signed out. */
public interface NeedLoginListener {
    void onNeedLogin();
}
