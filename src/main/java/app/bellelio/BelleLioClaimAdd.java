/*
 * Sends one tour allowance claim for a single date and reports the outcome to the listener. The
 * caller sets the date and then calls execute, which builds the DTO, shows progress, registers the
 * call and enqueues it. The callback hides progress and either passes the body to
 * handleAddResponse or reports failure. Each result carries taskId, so a listener serving several
 * presenters can tell them apart.
 */
package app.bellelio;

import android.content.Context;

import app.api.BelleLioApi;
import app.core.ApiClientProvider;
import app.exception.MissingFieldException;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;
import app.util.DateUtils;
import app.util.UiHelper;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.BelleLioClaimDTO;
import com.dalveno.generic.response.BaseAddResponse;
import com.dalveno.generic.response.BaseAddResponseData;

import java.util.Calendar;

public class BelleLioClaimAdd extends BasePresenter {

    /**
     * String.hashCode of the fully qualified class name is the same on every run, so listeners can
     * compare against it as a fixed tag.
     */
    public static Integer taskId = BelleLioClaimAdd.class.getName().hashCode();
    Calendar date;

    public BelleLioClaimAdd(Context applicationContext, PresenterEvent listener) {
        super(applicationContext, listener);
    }

    /**
     * Any exception here, including a missing data block or id, shows an error dialog with its
     * message. The listener then gets an EmptyResult instead of an id.
     */
    private void handleAddResponse(BaseAddResponse response) {
        try {
            checkResponse(response);
            BaseAddResponseData data = response.getData();
            if (data == null) throw new MissingFieldException(errorContext, "Data");
            Long id = data.getId();
            if (id == null) throw new MissingFieldException(errorContext, "List");

            if (listener != null) listener.onResult(new ApiResult(id, taskId));
        } catch (Exception ex) {
            UiHelper.showOkMessage(context, R.string.dialog_title_error, ex.getMessage());

            if (listener != null) listener.onResult(new ApiResult(new EmptyResult(), taskId));
        }
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    @Override
    public void execute() {
        Retrofit client = ApiClientProvider.getInstance(context);

        BelleLioClaimDTO dto = new BelleLioClaimDTO();
        // execute formats whatever date holds at this moment, so setDate has to run first.
        dto.setDate(DateUtils.formatDate(date));

        Call<BaseAddResponse> call = client.create(BelleLioApi.class).claimBelleLio(dto);
        showProgress();
        addCall(call);
        call.enqueue(new ResponseCallback<BaseAddResponse>(context) {
            @Override
            public void onSuccess(Response<BaseAddResponse> response) {
                hideProgress();
                handleAddResponse(response.body());
            }

            @Override
            public void onError(Throwable t) {
                // Transport failures report an EmptyResult without a dialog, unlike the parse
                // failures handled in handleAddResponse.
                hideProgress();
                if (listener != null) listener.onResult(new ApiResult(new EmptyResult(), taskId));
            }
        });
    }
}
