package app.fridge;

import android.content.Context;

import com.dalveno.afm.R;
import com.dalveno.generic.response.BaseResponse;

import app.api.FridgeApi;
import app.core.ApiClientProvider;
import app.util.UiHelper;

/** What the fridge screens share: the fridge REST client and the check of an answer. */
final class FridgeCalls {

    static FridgeApi api(Context context) {
        return ApiClientProvider.getMicroserviceService(context).create(FridgeApi.class);
    }

    /** Whether the server's answer can be read; if not, the user is told why. */
    static boolean succeeded(Context context, BaseResponse body) {
        if (body != null && !Boolean.FALSE.equals(body.getSuccess())) return true;
        showError(context, body == null ? context.getString(R.string.presenter_no_response) : body.getMessage());
        return false;
    }

    static void showError(Context context, String message) {
        UiHelper.showOkMessage(context, R.string.dialog_title_error, message);
    }
}
