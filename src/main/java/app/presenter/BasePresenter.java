package app.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.dalveno.afm.R;
import com.dalveno.generic.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Base of the presenters, tasks and loaders: holds the context and the optional listener, keeps the
 * calls in flight so they can be cancelled, shows a progress indicator on an activity, and checks a
 * response before its data is read.
 */
public abstract class BasePresenter {
    protected Context context;
    protected PresenterEvent listener;
    /** Names this presenter in the messages of the exceptions it throws. */
    protected String errorContext;
    private final List<Call<?>> calls = new ArrayList<>();
    private ProgressDialog progressDialog;

    public BasePresenter(Context context, PresenterEvent listener) {
        this.context = context;
        this.listener = listener;
        this.errorContext = getClass().getSimpleName();
    }

    /** Starts the request; presenters with their own entry method leave it as is. */
    public void execute() {
    }

    protected void addCall(Call<?> call) {
        calls.add(call);
    }

    /** Cancels every call this presenter has started that is still running. */
    public void cancel() {
        for (Call<?> call : calls) {
            call.cancel();
        }
        calls.clear();
        hideProgress();
    }

    protected void showProgress() {
        if (!(context instanceof Activity) || progressDialog != null) return;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.presenter_loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /** Safe to call when nothing is shown. */
    protected void hideProgress() {
        if (progressDialog == null) return;
        progressDialog.dismiss();
        progressDialog = null;
    }

    /** Throws, with a message for the user, for a missing body or one the server marks failed. */
    protected void checkResponse(BaseResponse response) throws Exception {
        if (response == null) {
            throw new Exception(context.getString(R.string.presenter_no_response));
        }
        if (Boolean.FALSE.equals(response.getSuccess())) {
            throw new Exception(response.getMessage() != null ? response.getMessage()
                    : context.getString(R.string.presenter_request_failed));
        }
    }

    protected void showMessage(int title, int message) {
        if (!(context instanceof Activity)) return;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
