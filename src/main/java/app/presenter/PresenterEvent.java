package app.presenter;

/** The listener a presenter reports its results to. */
public interface PresenterEvent {
    void onResult(ApiResult result);
}
