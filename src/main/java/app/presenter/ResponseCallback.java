package app.presenter;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.core.TokenRefresher;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback for the presenters. A response with a body goes to onSuccess, even when it
 * is not a 2xx; a bodyless error has its error body read as the response type and handed to
 * onSuccess; a 401 renews the session token and reaches onError; a failure reaches onError.
 * Subclass it with the body type as its argument (new ResponseCallback<XResponse>(context) {...}).
 */
public abstract class ResponseCallback<T> implements Callback<T> {
    protected final Context context;

    public ResponseCallback(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(Response<T> response);

    public abstract void onError(Throwable t);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.code() == 401) {
            try {
                TokenRefresher.refreshToken(context);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            onError(new Exception(context.getString(com.dalveno.afm.R.string.presenter_session_renewed)));
            return;
        }
        if (response.isSuccessful() || response.body() != null || response.errorBody() == null) {
            onSuccess(response);
            return;
        }
        T body;
        try {
            body = new Gson().fromJson(response.errorBody().string(), bodyType());
        } catch (Exception ex) {
            onError(ex);
            return;
        }
        onSuccess(Response.success(body));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t);
    }

    private Type bodyType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
