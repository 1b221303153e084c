package chat;

import com.alibaba.fastjson.JSONObject;
import com.xiaomi.mimc.MIMCTokenFetcher;

import java.io.IOException;

import network.OkHttpConfig;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Gets the MIMC login token of one app account from the MIMC token service: a POST of the app's id, key and
 * secret with the account. fetchToken answers the service's JSON reply as it is; the SDK reads the token
 * from it.
 */
public class TokenFetcher implements MIMCTokenFetcher {
    private static final String TOKEN_URL = "https://mimc.chat.xiaomi.net/api/account/token";
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(OkHttpConfig.redirect).build();

    private final String appId;
    private final String appKey;
    private final String appSecret;
    private final String appAccount;

    public TokenFetcher(String appId, String appKey, String appSecret, String appAccount) {
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.appAccount = appAccount;
    }

    @Override
    public String fetchToken() throws IOException {
        JSONObject body = new JSONObject();
        body.put("appId", appId);
        body.put("appKey", appKey);
        body.put("appSecret", appSecret);
        body.put("appAccount", appAccount);
        Request request = new Request.Builder()
                .url(TOKEN_URL)
                .post(RequestBody.create(body.toJSONString(), MediaType.get("application/json; charset=utf-8")))
                .build();
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
