package com.iflytek.aiui.player.players.login;

import org.json.JSONObject;

/**
 * The answer of a KuGou SDK request (KGMusicSDK): the JSON the KuGou service returned, or why the request failed.
 */
public interface KuGouRemoteHttpResp {
    void onSuccess(JSONObject response);

    void onFail(String error);
}
