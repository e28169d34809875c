/*
 * Requests visit statuses with the active, for-project, for-distributor and for-customer criteria
 * flags all set to true, and delivers them to the listener tagged with requestKey. execute builds
 * those criteria, shows a progress indicator and queues the call, and each callback hides the
 * indicator before doing anything else. handleVisitStatuses checks the response, its data and its
 * content list in turn and passes the list on when all are present. Otherwise it shows an error
 * dialog with the exception message and sends an EmptyResult, while a transport failure sends an
 * EmptyResult without a dialog.
 */
package visit.status;

import android.content.Context;

import app.core.ApiClientProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.VisitStatusDTO;
import com.dalveno.generic.response.VisitStatusListResponse;
import com.dalveno.generic.response.VisitStatusListResponseData;

import app.api.VisitStatusApi;

import app.util.UiHelper;

import app.presenter.BasePresenter;
import app.presenter.ResponseCallback;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ApiResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.exception.MissingFieldException;

public class VisitStatusLoader extends BasePresenter {
    public static Integer requestKey = VisitStatusLoader.class.getName().hashCode();

    public VisitStatusLoader(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    @Override
    public void execute() {
        Retrofit client = ApiClientProvider.getInstance(context);
        VisitStatusApi api = client.create(VisitStatusApi.class);
        // Only these four flags are set, and every other criteria field keeps the default of a new
        // SearchCriteriaDTO.
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        criteria.setActive(true);
        criteria.setForProject(true);
        criteria.setForDistributor(true);
        criteria.setForCustomer(true);
        Call<VisitStatusListResponse> call = api.list(criteria);
        showProgress();
        addCall(call);
        call.enqueue(new ResponseCallback<VisitStatusListResponse>(context) {
            @Override
            public void onSuccess(Response<VisitStatusListResponse> response) {
                hideProgress();
                VisitStatusListResponse body = response.body();
                handleVisitStatuses(body);
            }

            @Override
            public void onError(Throwable t) {
                hideProgress();
                if (listener != null) {
                    listener.onResult(new ApiResult(new EmptyResult(), requestKey));
                }
            }
        });
    }

    /**
     * A null body, if checkResponse lets it pass, fails at getData with a NullPointerException and
     * lands in the same catch, so the dialog then shows that exception's message.
     */
    private void handleVisitStatuses(VisitStatusListResponse response) {
        try {
            checkResponse(response);
            VisitStatusListResponseData data = response.getData();
            if (data == null) throw new MissingFieldException(errorContext, "Data");
            List<VisitStatusDTO> list = data.getContent();
            if (list == null) throw new MissingFieldException(errorContext, "List");
            if (listener != null) listener.onResult(new ApiResult(list, requestKey));
        } catch (Exception ex) {
            UiHelper.showOkMessage(context, R.string.dialog_title_error, ex.getMessage());
            if (listener != null) listener.onResult(new ApiResult(new EmptyResult(), requestKey));
        }
    }
}
