/*
 * Lets the user pick one bank account and returns it to the calling screen. When the IS_PRIMARY
 * extra is true or missing, the accounts come from the organization bank account API, filtered by
 * the optional distributor and product line in the extras. Otherwise they come from the
 * distributor bank account API for the given distributor. Each successful response goes through a
 * handler that stores the list in bankAccounts and rebuilds the adapter. The search box filters
 * whatever adapter is current, and tapping a row sends that row's account back as the activity
 * result.
 */
package com.dalveno.generic.ui.bankAccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.BankAccountDTO;
import com.dalveno.generic.dto.DistributorBankAccountDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.OrganizationBankAccountDTO;
import com.dalveno.generic.dto.ProductLineDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.response.DistributorBankAccountListResponse;
import com.dalveno.generic.response.DistributorBankAccountListResponseData;
import com.dalveno.generic.response.OrganizationBankAccountListResponse;
import com.dalveno.generic.response.OrganizationBankAccountListResponseData;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.api.DistributorBankAccountApi;
import app.api.OrganizationBankAccountApi;
import app.core.ApiClientProvider;
import app.core.TokenRefresher;
import app.exception.MissingFieldException;

import java.util.List;

import base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BankAccountListActivity extends BaseActivity {
    private ListView listView;

    private BankAccountAdapter adapter;
    /**
     * Holds whichever list the last handled response carried, either distributor or organization
     * account DTOs; the wildcard type lets both handlers assign to it.
     */
    private List<? extends BankAccountDTO> bankAccounts;

    private DistributorDTO distributor;
    private ProductLineDTO productLine;
    /**
     * Defaults to true, so a launch without extras loads organization accounts.
     */
    private boolean isPrimary = true;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_bank_account_list);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // The clicked position is looked up in the current adapter by onItemSelected.
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        onItemSelected(position);
                    }
                });
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadBankAccounts();
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing flag counts as primary. The distributor is read in both modes.
            isPrimary = bundle.getBoolean("IS_PRIMARY", true);
            distributor =
                    (DistributorDTO)
                            bundle.getSerializable("DISTRIBUTOR_DETAILS_KEY");
            // The product line is only read in primary mode, so in distributor mode productLine
            // stays null and the request has no product line filter.
            if (isPrimary) {
                productLine =
                        (ProductLineDTO)
                                bundle.getSerializable("PRODUCT_LINE_KEY");
            }
        }
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        listView = findViewById(R.id.list);
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        // Builds a new adapter from whatever bankAccounts holds at this point; each response
        // handler rebuilds it again once its list arrives.
        updateAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.filter_and_search_menu, menu);
        // The filter action is hidden, so this screen offers only the search action.
        menu.findItem(R.id.action_filter).setVisible(false);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        styleSearchView(searchView);
        // Filtering happens on every text change. Returning false from both callbacks leaves
        // submit and change handling to the SearchView's default behaviour.
        searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // The menu can exist before any adapter has been set, so typing then does
                        // nothing.
                        if (adapter != null) {
                            adapter.getFilter().filter(newText);
                        }
                        return false;
                    }
                });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Replaces the search, close and text colours of the SearchView with black variants, using the
     * SearchView's own child view ids.
     */
    private void styleSearchView(SearchView searchView) {
        ImageView icon = searchView.findViewById(R.id.search_button);
        icon.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_search_black));
        EditText text = searchView.findViewById(R.id.search_src_text);
        text.setHintTextColor(
                ContextCompat.getColor(this, R.color.colorBlack));
        text.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        icon = searchView.findViewById(R.id.search_close_btn);
        icon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close_black));
    }

    private void handleDistributorResponse(DistributorBankAccountListResponse response) {
        try {
            // Every exception thrown in this block, including those from checkResponse, ends in
            // the catch below and is shown as an error dialog with its message.
            checkResponse(response);
            DistributorBankAccountListResponseData data = response.getData();
            if (data == null) {
                throw new MissingFieldException("Data");
            }
            List<DistributorBankAccountDTO> list = data.getContent();
            if (list == null) {
                // A missing content list is reported with the no-bank-account text as the
                // exception message, so the user sees that text in the error dialog.
                throw new MissingFieldException(
                        getResources().getString(R.string.payment_no_bank_account));
            }
            // An empty list shows a notice but is still stored and bound, so the previous rows are
            // cleared instead of kept.
            if (list.size() == 0) {
                showAlert(
                        R.string.dialog_title_success,
                        R.string.payment_no_bank_account);
            }
            bankAccounts = list;
            updateAdapter();
        } catch (Exception ex) {
            showAlertText(R.string.dialog_title_error,
                    ex.getMessage());
        }
    }

    private void onItemSelected(int index) {
        Intent intent = new Intent();
        // The chosen account goes back under BANK_ACCOUNT_DETAILS_KEY with RESULT_OK, and finish
        // closes the screen so the caller receives it.
        intent.putExtra("BANK_ACCOUNT_DETAILS_KEY", adapter.getItem(index));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Follows the same steps as handleDistributorResponse for the organization response types:
     * data and content must be present, an empty list shows a notice, then the list is bound.
     */
    private void handleOrganizationResponse(OrganizationBankAccountListResponse response) {
        try {
            checkResponse(response);
            OrganizationBankAccountListResponseData data = response.getData();
            if (data == null) {
                throw new MissingFieldException("Data");
            }
            List<OrganizationBankAccountDTO> list = data.getContent();
            if (list == null) {
                throw new MissingFieldException(
                        getResources().getString(R.string.payment_no_bank_account));
            }
            if (list.size() == 0) {
                showAlert(
                        R.string.dialog_title_success,
                        R.string.payment_no_bank_account);
            }
            bankAccounts = list;
            updateAdapter();
        } catch (Exception ex) {
            showAlertText(R.string.dialog_title_error,
                    ex.getMessage());
        }
    }

    private void updateAdapter() {
        // A fresh adapter is created rather than updating the old one. The search listener reads
        // the adapter field on every keystroke, so it always filters the latest adapter.
        adapter = new BankAccountAdapter(this, bankAccounts);
        listView.setAdapter(adapter);
    }

    private void loadBankAccounts() {
        // Chooses the endpoint from the mode read in readIntentExtras. The two modes share the
        // same display and result handling.
        if (isPrimary) {
            loadOrganizationBankAccounts();
        } else {
            loadDistributorBankAccounts();
        }
    }

    private void loadDistributorBankAccounts() {
        // Without a distributor no request is made, and the list keeps whatever it showed before.
        if (distributor == null) {
            return;
        }
        Retrofit apiService = ApiClientProvider.getInstance(this);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        // Asks only for active accounts of this distributor.
        searchCriteria.setDistributorId(distributor.getId());
        searchCriteria.setActive(true);
        Call<DistributorBankAccountListResponse> apiCall =
                apiService
                        .create(DistributorBankAccountApi.class)
                        .getList(searchCriteria);
        showProgress();
        apiCall.enqueue(new Callback<DistributorBankAccountListResponse>() {
            @Override
            public void onResponse(
                    Call<DistributorBankAccountListResponse> call,
                    Response<DistributorBankAccountListResponse> response) {
                // Progress is hidden before any branch, so every response path clears it.
                hideProgress();
                int responseCode = response.code();
                // On 401 the token is refreshed and the user is told, but the list is not
                // requested again here. The user has to trigger a new load.
                if (responseCode == 401) {
                    // Unauthorized: refresh the token and tell the user
                    try {
                        TokenRefresher.refreshToken(
                                context);
                        showAlert(R.string.dialog_title_error,
                                R.string.common_refresh_token_updated);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // Either a successful status or a non-null body goes to the handler. A
                    // successful response with no body reaches the handler as null and fails
                    // inside its try, so an error dialog is shown.
                    if (response.isSuccessful() || response.body() != null) {
                        handleDistributorResponse(response.body());
                        return;
                    }
                    try {
                        // The error body is parsed as the same response type and passed to the
                        // same handler. A read or parse failure is shown to the user.
                        String strBody = response.errorBody().string();
                        // Each error response builds its own ObjectMapper to read the body text.
                        DistributorBankAccountListResponse res =
                                new ObjectMapper().readValue(
                                        strBody,
                                        DistributorBankAccountListResponse.class);
                        handleDistributorResponse(res);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        showAlertText(R.string.dialog_title_error, ex.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(
                    Call<DistributorBankAccountListResponse> call, Throwable t) {
                hideProgress();
                // Network or conversion failures show the throwable's message in an error dialog.
                showAlertText(R.string.dialog_title_error, t.getMessage());
            }
        });
    }

    private void loadOrganizationBankAccounts() {
        Retrofit apiService = ApiClientProvider.getInstance(this);
        SearchCriteriaDTO searchCriteria = new SearchCriteriaDTO();
        // The distributor and product line filters are each added only when present; the active
        // filter is always set.
        if (distributor != null) {
            searchCriteria.setDistributorId(distributor.getId());
        }
        if (productLine != null) {
            searchCriteria.setProductLineId(productLine.getId());
        }
        searchCriteria.setActive(true);
        Call<OrganizationBankAccountListResponse> apiCall =
                apiService
                        .create(OrganizationBankAccountApi.class)
                        .getList(searchCriteria);
        showProgress();
        apiCall.enqueue(new Callback<OrganizationBankAccountListResponse>() {
            @Override
            public void onResponse(
                    Call<OrganizationBankAccountListResponse> call,
                    Response<OrganizationBankAccountListResponse> response) {
                hideProgress();
                int responseCode = response.code();
                if (responseCode == 401) {
                    // Unauthorized: refresh the token and tell the user
                    try {
                        TokenRefresher.refreshToken(
                                context);
                        showAlert(R.string.dialog_title_error,
                                R.string.common_refresh_token_updated);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // Same branching as the distributor request: 401 refreshes the token, a body
                    // goes to the handler, otherwise the error body is parsed into the same
                    // response type.
                    if (response.isSuccessful() || response.body() != null) {
                        handleOrganizationResponse(response.body());
                        return;
                    }
                    try {
                        String strBody = response.errorBody().string();
                        OrganizationBankAccountListResponse res =
                                new ObjectMapper().readValue(
                                        strBody,
                                        OrganizationBankAccountListResponse.class);
                        handleOrganizationResponse(res);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        showAlertText(R.string.dialog_title_error, ex.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(
                    Call<OrganizationBankAccountListResponse> call, Throwable t) {
                hideProgress();
                showAlertText(R.string.dialog_title_error, t.getMessage());
            }
        });
    }
}
