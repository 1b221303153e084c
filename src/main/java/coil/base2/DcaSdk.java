/*
 * Acts as a static entry point that owns the shared HTTP clients, the Retrofit instances and the
 * manager singletons used by the rest of the SDK. The expected order is setEnv and openDebugLog,
 * then one initialize overload, then the getters. initialize builds the two OkHttp clients. Each
 * Retrofit-backed manager getter lazily builds a Retrofit over the main or account client, using a
 * base URL read from DcaConstants or AccountConstants at that moment. Once built, Retrofits and
 * managers are cached for the process, so later setEnv or initialize calls do not change them. All
 * lazy creation locks on DcaSdk.class.
 */
package coil.base2;

import android.content.Context;
import android.text.TextUtils;

import com.quavador.dca.device.DeviceManager;
import com.quavador.dca.dialogue.DialogueManager;
import com.quavador.dca.interceptor.SignInterceptor;
import com.quavador.dca.interceptor.TokenInterceptor;
import com.quavador.dca.qa.QaManager;
import com.quavador.dca.qa.QaService;
import com.quavador.dca.quickInstruct.QuickInstructService;
import com.quavador.dca.quickInstruct.QuickManager;
import com.quavador.dca.resource.ResourceApi;
import com.quavador.dca.resource.ResourceManager;
import com.quavador.dca.skill.SkillManager;
import com.quavador.dca.smartHome.SmartHomeManager;
import com.quavador.dca.web.AuthWebFragment;
import com.quavador.dca.web.PlainWebFragment;
import com.quavador.dca.web.WebType;
import com.quavador.dca.web.WebViewFragment;
import com.quavador.dca.web.WebViewParam;
import com.quavador.dca.web.SkillStoreFragment;
import com.quavador.dca.web.SkillTestFragment;
import com.quavador.dca.web.SmartHomeDeviceFragment;
import com.quavador.dca.web.SmartHomeFragment;
import com.quavador.dui.account.AccountConstants;
import com.quavador.dui.account.NeedLoginListener;
import com.quavador.dui.account.api.AccountApi;
import com.quavador.dui.account.api.AccountApiClient;
import com.quavador.dui.account.api.AppIdInterceptor;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import network.OkHttpConfig;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DcaSdk {
    private static Context context;
    /**
     * Read only inside initialize, so openDebugLog has to be called before it for the logging
     * interceptor to be attached.
     */
    private static boolean debugLogEnabled;
    private static OkHttpClient accountHttpClient;
    private static OkHttpClient httpClient;
    private static Retrofit apiRetrofit;
    private static Retrofit baRetrofit;
    private static Retrofit appServerRetrofit;
    /**
     * apiSecret and fallbackAppId are set only by the three-argument initialize, and appId only by
     * the two-argument one; getAppId chooses between the two ids.
     */
    private static String apiSecret = "";
    private static String appId = "";
    private static String fallbackAppId = "";
    /**
     * Manager fields are volatile for the double-checked locking in their getters, so a thread
     * that skips the lock still sees a fully built instance.
     */
    private static volatile DeviceManager deviceManager;
    private static volatile DialogueManager dialogueManager;
    private static volatile QaManager qaManager;
    private static volatile QuickManager quickManager;
    private static volatile SkillManager skillManager;
    private static volatile SmartHomeManager smartHomeManager;
    private static volatile ResourceManager resourceManager;
    private static Retrofit accountRetrofit;
    private static volatile AccountApiClient accountApiClient;
    private static NeedLoginListener onNeedLoginListener;

    /**
     * Main client chain: signing, token, then OkHttpConfig.redirect. The account client has
     * signing and redirect but no token interceptor, and it does not follow redirects, so a 3xx
     * response reaches the caller. Both clients time out connecting after five seconds. Calling
     * this again replaces both clients, but Retrofits already built keep the earlier ones.
     */
    public static void initialize(Context context, String appId, String apiSecret) {
        DcaSdk.context = context;
        DcaSdk.fallbackAppId = appId;
        DcaSdk.apiSecret = apiSecret;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor())
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(OkHttpConfig.redirect)
                .connectTimeout(5, TimeUnit.SECONDS);
        OkHttpClient.Builder accountBuilder = new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor())
                .addInterceptor(OkHttpConfig.redirect)
                .connectTimeout(5, TimeUnit.SECONDS)
                .followRedirects(false);


        // One logging interceptor instance is shared by both clients. Because it is added last, it
        // logs each request, bodies included, after the earlier interceptors have changed it.
        if (debugLogEnabled) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
            accountBuilder.addInterceptor(interceptor);
        }
        httpClient = builder.build();
        accountHttpClient = accountBuilder.build();
    }

    /**
     * Unlike the other overload, this one stores the id in appId and leaves apiSecret untouched.
     * It gives the account client an AppIdInterceptor for productId instead of signing; the
     * account client still does not follow redirects.
     */
    public static void initialize(Context context, String productId) {
        DcaSdk.context = context;
        DcaSdk.appId = productId;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor())
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(OkHttpConfig.redirect)
                .connectTimeout(5, TimeUnit.SECONDS);
        OkHttpClient.Builder accountBuilder = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .followRedirects(false)
                .addInterceptor(new AppIdInterceptor(productId))
                .addInterceptor(OkHttpConfig.redirect);

        if (debugLogEnabled) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
            accountBuilder.addInterceptor(interceptor);
        }
        httpClient = builder.build();
        accountHttpClient = accountBuilder.build();
    }

    /**
     * Each create method builds its Retrofit once, with the main client and the base URL current
     * at that moment. It has no locking of its own and is called only inside a getter's
     * synchronized block. Before initialize runs, getHttpClient returns null.
     */
    private static Retrofit createBaRetrofit() {
        if (baRetrofit == null) {
            Gson gson = new Gson();
            baRetrofit = new Retrofit.Builder()
                    .client(getHttpClient())
                    .baseUrl(DcaConstants.BA_API_PREFIX)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }

        return baRetrofit;
    }

    private static Retrofit createAppServerRetrofit() {
        if (appServerRetrofit == null) {
            Gson gson = new Gson();
            appServerRetrofit = new Retrofit.Builder()
                    .client(getHttpClient())
                    .baseUrl(DcaConstants.APP_SERVER_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return appServerRetrofit;
    }

    private static Retrofit createApiRetrofit() {
        if (apiRetrofit == null) {
            Gson gson = new Gson();
            apiRetrofit = new Retrofit.Builder()
                    .client(getHttpClient())
                    .baseUrl(DcaConstants.API_PREFIX)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return apiRetrofit;
    }

    /**
     * Uses the account client and the gateway prefix from AccountConstants, so AccountConstants
     * must hold the right environment before the first call.
     */
    private static Retrofit createAccountRetrofit() {
        if (accountRetrofit == null) {
            Gson gson = new Gson();
            accountRetrofit = new Retrofit.Builder()
                    .client(getAccountHttpClient())
                    .baseUrl(AccountConstants.API_GW_PREFIX)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return accountRetrofit;
    }

    /**
     * Double-checked locking: the unsynchronized check avoids the lock once the client is built,
     * and the second check inside the lock stops two threads from both constructing it.
     */
    public static AccountApiClient getAccountApiClient() {
        if (accountApiClient == null) {
            synchronized (DcaSdk.class) {
                if (accountApiClient == null) {
                    accountApiClient = new AccountApiClient(createAccountRetrofit().create(AccountApi.class));
                }
            }
        }
        return accountApiClient;
    }

    public static OkHttpClient getAccountHttpClient() {
        return accountHttpClient;
    }

    public static String getApiSecret() {
        return apiSecret;
    }

    /**
     * Prefers the productId from the two-argument initialize and falls back when appId is null or
     * empty. For example, after only initialize(ctx, "a", "s"), this returns "a".
     */
    public static String getAppId() {
        if (TextUtils.isEmpty(appId)) {
            return fallbackAppId;
        }
        return appId;
    }

    /**
     * A constant channel tag that does not change with the environment.
     */
    public static String getChannel() {
        return "dca";
    }

    public static Context getContext() {
        return context;
    }

    public static WebViewFragment getDcaWebViewFragment(WebViewParam param) {
        new StringBuilder().append("getDcaWebViewFragment : ").append(param.toString());
        // Maps the param's web type to a fragment; any unlisted type, including null, yields null.
        if (param.getWebType() == WebType.SMARTHOME) {
            return SmartHomeFragment.newInstance(param);
        } else if (param.getWebType() == WebType.SMARTHOME_DEVICE_LIST) {
            return SmartHomeDeviceFragment.newInstance(param);
        } else if (param.getWebType() == WebType.DIALOG_MESSGAE) {
            return AuthWebFragment.newInstance(param);
        } else if (param.getWebType() == WebType.SKILL_STORE) {
            return SkillStoreFragment.newInstance(param);
        } else if (param.getWebType() == WebType.PRODUCT_SKILL) {
            return PlainWebFragment.newInstance(param);
        } else if (param.getWebType() == WebType.SKILL_TEST) {
            return SkillTestFragment.newInstance(param);
        }
        return null;
    }

    /**
     * The device, dialogue, skill and smart home managers are constructed here with no arguments
     * and no Retrofit.
     */
    public static DeviceManager getDeviceManager() {
        if (deviceManager == null) {
            synchronized (DcaSdk.class) {
                if (deviceManager == null) {
                    deviceManager = new DeviceManager();
                }
            }
        }
        return deviceManager;
    }

    public static DialogueManager getDialogueManager() {
        if (dialogueManager == null) {
            synchronized (DcaSdk.class) {
                if (dialogueManager == null) {
                    dialogueManager = new DialogueManager();
                }
            }
        }
        return dialogueManager;
    }

    public static OkHttpClient getHttpClient() {
        return httpClient;
    }

    public static NeedLoginListener getOnNeedLoginListener() {
        return onNeedLoginListener;
    }

    /**
     * Backed by the BA prefix Retrofit, so the environment at the first call decides the host for
     * QA requests.
     */
    public static QaManager getQaManager() {
        if (qaManager == null) {
            synchronized (DcaSdk.class) {
                if (qaManager == null) {
                    qaManager = new QaManager(createBaRetrofit().create(QaService.class));
                }
            }
        }
        return qaManager;
    }

    /**
     * Backed by the Retrofit built on the API prefix.
     */
    public static QuickManager getQuickManager() {
        if (quickManager == null) {
            synchronized (DcaSdk.class) {
                if (quickManager == null) {
                    quickManager = new QuickManager(createApiRetrofit().create(QuickInstructService.class));
                }
            }
        }
        return quickManager;
    }

    /**
     * Backed by the Retrofit built on the app server base URL.
     */
    public static ResourceManager getResourceManager() {
        if (resourceManager == null) {
            synchronized (DcaSdk.class) {
                if (resourceManager == null) {
                    resourceManager = new ResourceManager(createAppServerRetrofit().create(ResourceApi.class));
                }
            }
        }
        return resourceManager;
    }

    public static SkillManager getSkillManager() {
        if (skillManager == null) {
            synchronized (DcaSdk.class) {
                if (skillManager == null) {
                    skillManager = new SkillManager();
                }
            }
        }
        return skillManager;
    }

    public static SmartHomeManager getSmartHomeManager() {
        if (smartHomeManager == null) {
            synchronized (DcaSdk.class) {
                if (smartHomeManager == null) {
                    smartHomeManager = new SmartHomeManager();
                }
            }
        }
        return smartHomeManager;
    }

    /**
     * Affects only clients built by a later initialize call.
     */
    public static void openDebugLog() {
        debugLogEnabled = true;
    }

    /**
     * Updates both the SDK prefixes and the account gateway prefix, which matters only for
     * Retrofits not yet created.
     */
    public static void setEnv(int env) {
        DcaConstants.setEnv(env);
        AccountConstants.setEnv(env);
    }

    /**
     * Stores the listener as given, null included; getOnNeedLoginListener returns it.
     */
    public static void setNeedOnLoginListener(NeedLoginListener onNeedLoginListener) {
        DcaSdk.onNeedLoginListener = onNeedLoginListener;
    }
}
