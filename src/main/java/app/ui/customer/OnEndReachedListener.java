/*
 * Callback that CustomerListAdapter fires with true when it binds its last row.
 */
package app.ui.customer;

public interface OnEndReachedListener {

    void onEndReached(boolean flag);
}
