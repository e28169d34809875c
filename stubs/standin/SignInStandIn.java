package standin;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import app.core.ApiClientProvider;
import app.core.TokenRefresher;
import helper.CurrentUserProvider;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * STAND-IN for the app's sign-in, which is not rebuilt: signs in a user of the stand-in server's
 * data (its "users" collection) through the server's auth/signIn, and puts the token and the user
 * (id, name, role, market level, permissions, features) into the session store that
 * helper.CurrentUserProvider, helper.PermissionChecker and helper.AppSettings read.
 */
public class SignInStandIn {

    public static void signIn(Context context, String userName) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("userName", userName);
        Request request = new Request.Builder()
                .url(ApiClientProvider.getInstance(context).baseUrl().resolve("auth/signIn"))
                .post(RequestBody.create(MediaType.get("application/json"), body.toString()))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject json = new Gson().fromJson(response.body().string(), JsonObject.class);
            if (!response.isSuccessful()) throw new IOException(json.get("message").getAsString());
            JsonObject data = json.getAsJsonObject("data");
            TokenRefresher.saveToken(context, data.get("token").getAsString());
            context.getSharedPreferences(TokenRefresher.SESSION_STORE, Context.MODE_PRIVATE).edit()
                    .putString(CurrentUserProvider.KEY_USER, data.getAsJsonObject("user").toString())
                    .commit();
        }
    }
}
