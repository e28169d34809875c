/*
 * Stores the bearer token under one key of a private preferences file and renews it with a
 * background POST. The POST sends the current token as JSON and saves data.token from the reply.
 * ApiClientProvider's interceptor reads getToken for every request, and the refresh call goes
 * through that same client.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalveno.afm.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Keeps the session token in the session store (shared preferences "session") and renews it with
 * the server's auth/refreshToken when a request comes back 401.
 */
public class TokenRefresher {
    public static final String SESSION_STORE = "session";
    public static final String KEY_TOKEN = "token";

    public static String getToken(Context context) {
        return store(context).getString(KEY_TOKEN, null);
    }

    /**
     * apply writes to disk later, but the in-memory value changes at once, so a getToken right
     * after already returns the new token.
     */
    public static void saveToken(Context context, String token) {
        store(context).edit().putString(KEY_TOKEN, token).apply();
    }

    /** Asks for a new token in the background and stores it when it comes. */
    public static void refreshToken(Context context) {
        // The application context is used because the callback may run after the calling screen is
        // gone.
        Context appContext = context.getApplicationContext();
        JsonObject body = new JsonObject();
        body.addProperty("token", getToken(appContext));
        Request request = new Request.Builder()
                .url(ApiClientProvider.baseUrl(appContext, R.string.api_base_url) + "auth/refreshToken")
                .post(RequestBody.create(MediaType.get("application/json"), body.toString()))
                .build();
        // Because this is the shared client, its interceptor also attaches the current token as
        // the Authorization header. enqueue returns at once, and OkHttp runs the callback on its
        // own worker thread.
        ApiClientProvider.httpClient(appContext).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the old token stays stored, and nothing retries.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject json = new Gson().fromJson(response.body().string(), JsonObject.class);
                // Only a successful reply that has a data object saves a token; any other reply
                // leaves the stored one as it was.
                if (response.isSuccessful() && json.has("data")) {
                    saveToken(appContext, json.getAsJsonObject("data").get("token").getAsString());
                }
            }
        });
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences(SESSION_STORE, Context.MODE_PRIVATE);
    }
}
