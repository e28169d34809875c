package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalveno.afm.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's two REST clients: the legacy server (camelCase paths) and the microservice gateway
 * (f-sales/, f-party/, f-base/, hrws/ paths). Their base URLs are the string settings api_base_url
 * and microservice_base_url; setBaseUrl overrides both (the tests and the start point them at the
 * stand-in server). Each request carries the session token, and callbacks run on the main thread.
 */
public class ApiClientProvider {
    private static String baseUrlOverride;
    private static Retrofit instance;
    private static Retrofit microserviceInstance;
    private static OkHttpClient httpClient;

    public static synchronized Retrofit getInstance(Context context) {
        if (instance == null) {
            instance = build(context, baseUrl(context, R.string.api_base_url));
        }
        return instance;
    }

    public static synchronized Retrofit getMicroserviceService(Context context) {
        if (microserviceInstance == null) {
            microserviceInstance = build(context, baseUrl(context, R.string.microservice_base_url));
        }
        return microserviceInstance;
    }

    /** Points both clients at url (ending in "/"); null returns them to the settings. */
    public static synchronized void setBaseUrl(String url) {
        baseUrlOverride = url;
        instance = null;
        microserviceInstance = null;
        httpClient = null;
    }

    static synchronized OkHttpClient httpClient(Context context) {
        if (httpClient == null) {
            Context appContext = context.getApplicationContext();
            httpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        String token = TokenRefresher.getToken(appContext);
                        if (token != null) request.header("Authorization", "Bearer " + token);
                        return chain.proceed(request.build());
                    })
                    .build();
        }
        return httpClient;
    }

    static String baseUrl(Context context, int setting) {
        return baseUrlOverride != null ? baseUrlOverride : context.getString(setting);
    }

    private static Retrofit build(Context context, String baseUrl) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient(context))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build();
    }
}
