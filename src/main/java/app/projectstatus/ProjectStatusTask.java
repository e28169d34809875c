/*
 * Fetches the project status list, which needs no parameters, and delivers its content list to the
 * listener. execute shows progress, then registers and enqueues the call, and each callback path
 * hides progress first. Errors from the network, from checkResponse or from missing fields all
 * reach the listener as an EmptyResult tagged with taskId.
 */
package app.projectstatus;

import android.content.Context;

import app.api.ProjectStatusApi;
import app.util.UiHelper;

import app.core.ApiClientProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.ProjectStatusDto;
import com.dalveno.generic.response.ProjectStatusListResponse;
import com.dalveno.generic.response.ProjectStatusListResponseData;

import app.presenter.ApiResult;
import app.presenter.BasePresenter;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.presenter.ResponseCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import app.exception.MissingFieldException;

/** Presenter class for retrieving ProjectStatus */
public class ProjectStatusTask extends BasePresenter {
    /**
     * Hash of the class name, used to tag every ApiResult from this task.
     */
    public static Integer taskId = ProjectStatusTask.class.getName().hashCode();

    public ProjectStatusTask(Context context, PresenterEvent listener) {
        super(context, listener);
    }

    /**
     * A null data object raises MissingFieldException naming "Data" and a null content list raises
     * one naming "List", so the dialog text shows which part was absent. An empty list passes and
     * is delivered.
     */
    private void handleStatusResponse(ProjectStatusListResponse responseBody) {
        try {
            checkResponse(responseBody);
            ProjectStatusListResponseData data = responseBody.getData();
            if (data == null) throw new MissingFieldException(errorContext, "Data");
            List<ProjectStatusDto> resultList = data.getContent();
            if (resultList == null) throw new MissingFieldException(errorContext, "List");
            if (listener != null) {
                listener.onResult(new ApiResult(resultList, taskId));
            }
        } catch (Exception ex) {
            UiHelper.showOkMessage(context, R.string.dialog_title_error, ex.getMessage());
            if (listener != null) {
                listener.onResult(new ApiResult(new EmptyResult(), taskId));
            }
        }
    }

    /**
     * Overrides the base presenter's entry point, so callers start this task with execute rather
     * than with a named load method.
     */
    @Override
    public void execute() {
        Call<ProjectStatusListResponse> apiCall =
                ApiClientProvider.getInstance(context)
                        .create(ProjectStatusApi.class)
                        .getProjectStatusList();
        showProgress();
        addCall(apiCall);
        apiCall.enqueue(
                new ResponseCallback<ProjectStatusListResponse>(context) {
                    @Override
                    public void onError(Throwable t) {
                        hideProgress();
                        if (listener != null) {
                            listener.onResult(
                                    new ApiResult(new EmptyResult(), taskId));
                        }
                    }

                    @Override
                    public void onSuccess(
                            Response<ProjectStatusListResponse>
                                    response) {
                        hideProgress();
                        handleStatusResponse(response.body());
                    }
                });
    }
}
