package app.presenter;

/** What a presenter hands its listener: the data (or an EmptyResult) under the presenter's key. */
public class ApiResult {
    private final Object data;
    private final Integer key;

    public ApiResult(Object data, Integer key) {
        this.data = data;
        this.key = key;
    }

    public Object getData() {
        return data;
    }

    public Integer getKey() {
        return key;
    }
}
