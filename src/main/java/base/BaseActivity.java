package base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalveno.afm.R;

/**
 * The screens' base: onCreate runs the hooks in this order: initLayout, readIntentExtras,
 * loadPermissions, bindViews, applyPermissions, bindListeners, loadData, updateViews.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initLayout();
        readIntentExtras();
        loadPermissions();
        bindViews();
        applyPermissions();
        bindListeners();
        loadData();
        updateViews();
    }

    protected abstract void initLayout();

    protected void readIntentExtras() {
    }

    protected void loadPermissions() {
    }

    protected void bindViews() {
    }

    protected void applyPermissions() {
    }

    protected void bindListeners() {
    }

    protected void loadData() {
    }

    protected void updateViews() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.common_loading));
            progressDialog.setCancelable(false);
        }
        if (!isFinishing()) progressDialog.show();
    }

    protected void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    protected void showAlert(int titleRes, int messageRes) {
        showAlertText(titleRes, getString(messageRes));
    }

    protected void showAlertText(int titleRes, String message) {
        if (isFinishing()) return;
        new AlertDialog.Builder(this)
                .setTitle(titleRes)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Throws, with a message for the user, when the server sent no response body. */
    protected void checkResponse(Object response) throws Exception {
        if (response == null) throw new Exception(getString(R.string.common_no_response));
    }

    protected void setViewVisible(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
