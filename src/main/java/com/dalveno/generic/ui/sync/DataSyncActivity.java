/*
 * Holds a list of rows, each pairing a label, a result key and an action. A tap marks the row as
 * running and starts the action. Every presenter, task, loader and TableSync reports back through
 * onResult, which finds the row by the result's key and turns the returned data into that row's
 * status text. The four table syncs go through TableSync: it collects pages, writes them in one
 * transaction on the database's query executor, then returns to the UI thread. GPS points are read
 * straight from location_points with SQL, and their waiting count is refreshed on updateViews and
 * shortly after an upload.
 */
package com.dalveno.generic.ui.sync;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalveno.afm.R;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.BulkApprovalDTO;
import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.ExpenseClaimDTO;
import com.dalveno.generic.dto.LocationPointDTO;
import com.dalveno.generic.dto.ProductBrandDTO;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.ProductLineDTO;
import com.dalveno.generic.dto.SearchCriteriaDTO;
import com.dalveno.generic.dto.VisitStatusDTO;
import com.dalveno.generic.response.BaseResponse;
import com.dalveno.generic.response.CustomerListResponse;
import com.dalveno.generic.response.ExpenseClaimListResponse;
import com.dalveno.generic.response.ProductBrandListResponse;
import com.dalveno.generic.response.ProductLineListResponse;
import com.dalveno.generic.response.ProductListResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntFunction;

import app.api.CustomerApi;
import app.api.ExpenseClaimApi;
import app.api.ProductApi;
import app.api.ProductBrandApi;
import app.api.ProductLineApi;
import app.approval.BulkApprovePresenter;
import app.bank.BankListPresenter;
import app.bellelio.BelleLioClaimAdd;
import app.bellelio.BelleLioClaimList;
import app.core.ApiClientProvider;
import app.dashboard.DashboardViewModel;
import app.db.LocationRecordRemover;
import app.entity.Customer;
import app.entity.Market;
import app.entity.Route;
import app.entity.Territory;
import app.location.upload.LocationUploadTask;
import app.melvenor.MelveNorDetailsTask;
import app.observables.ScheduleFilter;
import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;
import app.projectstatus.ProjectStatusTask;
import base.BaseActivity;
import model.VisitStatus;
import organization.settings.OrganizationSettingsByNameLoader;
import organization.settings.OrganizationSettingsWithoutLoginLoader;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import site.types.SiteTypeLoader;
import visit.status.VisitStatusLoader;
import x1.SyncListItemBinding;

/**
 * Data sync: one row a piece of the server's data that the app fetches, sends or approves. A tap
 * on a row runs its presenter, task or loader; the row shows what came back, and the visit
 * statuses are stored in the local database. The rows of the customers, product brands, product
 * lines and products fetch the lists and replace the local tables' rows with them; once one has
 * stored its rows, the request to sync (IS_FORCE_SYNC_NECESSARY) is dropped.
 */
public class DataSyncActivity extends BaseActivity implements PresenterEvent {
    /**
     * The same three setting names are used by both settings rows.
     */
    static final List<String> SETTING_NAMES = Arrays.asList("CURRENCY", "VAT_PERCENT", "MIN_APP_VERSION");
    /** Records asked for a page of a paged list; a page that comes back full asks for the next. */
    static final int SYNC_PAGE_SIZE = 100;

    /**
     * Rows are looked up by key through a linear search, so the first row with a matching key gets
     * the status.
     */
    private final List<Row> rows = new ArrayList<>();
    private final RowAdapter adapter = new RowAdapter();

    private static class Row {
        final int label;
        /**
         * This must equal the key the action reports with. The four table rows use their label id
         * because TableSync reports under the id it was given.
         */
        final Integer key;
        final Runnable run;
        /**
         * Null until the row is tapped, or, for the GPS row, until the waiting points are counted.
         */
        String status;

        Row(int label, Integer key, Runnable run) {
            this.label = label;
            this.key = key;
            this.run = run;
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_data_sync);
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        // Rows are only created here, so a result delivered before bindViews finds no row and is
        // dropped.
        rows.add(new Row(R.string.sync_banks, BankListPresenter.tag,
                () -> new BankListPresenter(this, this).execute()));
        rows.add(new Row(R.string.sync_settings_before_sign_in, OrganizationSettingsWithoutLoginLoader.requestKey,
                () -> new OrganizationSettingsWithoutLoginLoader(this, this, getString(R.string.organization_code), SETTING_NAMES).execute()));
        rows.add(new Row(R.string.sync_settings_by_name, OrganizationSettingsByNameLoader.requestKey,
                () -> new OrganizationSettingsByNameLoader(this, this).loadByNames(SETTING_NAMES)));
        rows.add(new Row(R.string.sync_site_types, SiteTypeLoader.requestKey,
                () -> new SiteTypeLoader(this, this).execute()));
        rows.add(new Row(R.string.sync_project_statuses, ProjectStatusTask.taskId,
                () -> new ProjectStatusTask(this, this).execute()));
        rows.add(new Row(R.string.sync_visit_statuses, VisitStatusLoader.requestKey,
                () -> new VisitStatusLoader(this, this).execute()));
        rows.add(new Row(R.string.sync_customers, R.string.sync_customers, this::syncCustomers));
        rows.add(new Row(R.string.sync_product_brands, R.string.sync_product_brands, this::syncProductBrands));
        rows.add(new Row(R.string.sync_product_lines, R.string.sync_product_lines, this::syncProductLines));
        rows.add(new Row(R.string.sync_products, R.string.sync_products, this::syncProducts));
        rows.add(new Row(R.string.sync_team_presence, MelveNorDetailsTask.taskId, this::loadTeamPresence));
        rows.add(new Row(R.string.sync_tour_allowance_claims, BelleLioClaimList.taskId, this::loadClaims));
        // Claims today's tour allowance, with the date taken at the moment of the tap.
        rows.add(new Row(R.string.sync_tour_allowance_claim_today, BelleLioClaimAdd.taskId, () -> {
            BelleLioClaimAdd add = new BelleLioClaimAdd(this, this);
            add.setDate(Calendar.getInstance());
            add.execute();
        }));
        rows.add(new Row(R.string.sync_approve_expense_claims, BulkApprovePresenter.requestCode, this::approveExpenseClaims));
        rows.add(new Row(R.string.sync_gps_points, LocationUploadTask.taskId, this::uploadLocations));
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The running status is set before the action starts. A result that arrives at once
            // therefore replaces it, instead of being overwritten by it.
            rows.get(position).status = getString(R.string.sync_running);
            adapter.notifyDataSetChanged();
            rows.get(position).run.run();
        });
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        // This runs the count query on the calling thread each time the views are updated.
        showWaitingPoints();
    }

    private void loadTeamPresence() {
        ScheduleFilter filter = new ScheduleFilter();
        // Team presence is requested for the current date.
        filter.setDate(Calendar.getInstance());
        new MelveNorDetailsTask(this, this).loadDetails(filter);
    }

    private void loadClaims() {
        Calendar from = Calendar.getInstance();
        // The range runs from the first of the current month to now. On the 17th, for example, it
        // covers the 1st through the 17th, with approved and unapproved claims alike.
        from.set(Calendar.DAY_OF_MONTH, 1);
        BelleLioClaimList list = new BelleLioClaimList(this, this);
        list.setFromDate(from);
        list.setToDate(Calendar.getInstance());
        list.setApproveFilter("ALL");
        list.execute();
    }

    /** Approves every expense claim that waits for approval. */
    private void approveExpenseClaims() {
        SearchCriteriaDTO criteria = new SearchCriteriaDTO();
        // "NO" asks only for claims not yet approved.
        criteria.setApproveFilter("NO");
        ApiClientProvider.getInstance(this).create(ExpenseClaimApi.class).listExpenseClaims(criteria)
                .enqueue(new Callback<ExpenseClaimListResponse>() {
                    @Override
                    public void onResponse(Call<ExpenseClaimListResponse> call, Response<ExpenseClaimListResponse> response) {
                        List<Long> ids = new ArrayList<>();
                        if (response.body() != null && response.body().getData() != null
                                && response.body().getData().getContent() != null) {
                            // Only the content of this one response is gathered; no further pages
                            // are requested.
                            for (ExpenseClaimDTO claim : response.body().getData().getContent()) ids.add(claim.getId());
                        }
                        // The approval is sent even when no ids were found, in which case it
                        // carries an empty id list.
                        BulkApprovalDTO approval = new BulkApprovalDTO();
                        approval.setIdList(ids);
                        approval.setIsApproved(true);
                        new BulkApprovePresenter(DataSyncActivity.this, DataSyncActivity.this).approve(approval);
                    }

                    @Override
                    public void onFailure(Call<ExpenseClaimListResponse> call, Throwable t) {
                        // A listing failure is reported under BulkApprovePresenter's key, so the
                        // approve row shows the failure text.
                        onResult(new ApiResult(new EmptyResult(), BulkApprovePresenter.requestCode));
                    }
                });
    }

    private void syncCustomers() {
        CustomerApi api = ApiClientProvider.getMicroserviceService(this).create(CustomerApi.class);
        // Paged, starting at page 1, with SYNC_PAGE_SIZE records per call.
        new TableSync<CustomerListResponse, CustomerDTO>(R.string.sync_customers, true,
                page -> api.listCustomersToSync(page, SYNC_PAGE_SIZE), CustomerListResponse::getData, list -> {
            List<Customer> customers = new ArrayList<>();
            for (CustomerDTO dto : list) {
                Customer customer = new Customer();
                customer.id = dto.getId();
                customer.name = dto.getCustomerName();
                customer.code = dto.getCustomerCode();
                customer.mobile = dto.getMobile();
                customer.address = dto.getAddress();
                customers.add(customer);
            }
            // This runs inside TableSync's transaction, so if an insert throws, the delete is
            // rolled back with it.
            database().customerDao().deleteAll();
            database().customerDao().insertAll(customers);
        }).fetch();
    }

    private void syncProductBrands() {
        ProductBrandApi api = ApiClientProvider.getMicroserviceService(this).create(ProductBrandApi.class);
        new TableSync<ProductBrandListResponse, ProductBrandDTO>(R.string.sync_product_brands, true,
                page -> api.listProductBrandsToSync(page, SYNC_PAGE_SIZE), ProductBrandListResponse::getData, list -> {
            List<Territory> brands = new ArrayList<>();
            for (ProductBrandDTO dto : list) {
                // Brands are stored in the Territory table, with the brand id in brandId.
                Territory brand = new Territory();
                brand.brandId = dto.getId();
                brand.name = dto.getName();
                brands.add(brand);
            }
            database().territoryDao().deleteAll();
            database().territoryDao().insertAll(brands);
        }).fetch();
    }

    private void syncProductLines() {
        ProductLineApi api = ApiClientProvider.getMicroserviceService(this).create(ProductLineApi.class);
        // Not paged: the page number is ignored, and one call returns the whole list.
        new TableSync<ProductLineListResponse, ProductLineDTO>(R.string.sync_product_lines, false,
                page -> api.listAllowedProductLines(), ProductLineListResponse::getData, list -> {
            List<Market> lines = new ArrayList<>();
            for (ProductLineDTO dto : list) {
                // Product lines are stored in the Market table, with the line id in productLineId.
                Market line = new Market();
                line.productLineId = dto.getId();
                line.name = dto.getName();
                lines.add(line);
            }
            database().marketDao().deleteAll();
            database().marketDao().insertAll(lines);
        }).fetch();
    }

    private void syncProducts() {
        ProductApi api = ApiClientProvider.getMicroserviceService(this).create(ProductApi.class);
        new TableSync<ProductListResponse, ProductDTO>(R.string.sync_products, true,
                page -> api.listProductsToSync(page, SYNC_PAGE_SIZE), ProductListResponse::getData, list -> {
            List<Route> products = new ArrayList<>();
            for (ProductDTO dto : list) {
                // Products are stored in the Route table, together with their three order
                // quantities.
                Route product = new Route();
                product.productId = dto.getId();
                product.name = dto.getName();
                product.code = dto.getCode();
                product.productBrandName = dto.getProductBrandName();
                product.distributorOrderQuantity = dto.getDistributorOrderQuantity();
                product.dealerOrderQuantity = dto.getDealerOrderQuantity();
                product.customerOrderQuantity = dto.getCustomerOrderQuantity();
                products.add(product);
            }
            database().routeDao().deleteAll();
            database().routeDao().insertAll(products);
        }).fetch();
    }

    private AppDatabase database() {
        // Each call returns the database held by the application, so every sync writes to the same
        // instance.
        return ((DalveNoApplication) getApplication()).getDatabase();
    }

    /**
     * Fetches one table's list, page by page while pages come back full (a list the server does
     * not page in one call), then replaces the table's rows with it in one transaction on the
     * database's executor; the row shows how many records came, or why none did.
     */
    private class TableSync<T extends BaseResponse, D> implements Callback<T> {
        /**
         * This is both the key reported to onResult and the key of the row that shows the outcome.
         */
        private final int key;
        private final boolean paged;
        private final IntFunction<Call<T>> pages;
        private final Function<T, List<D>> records;
        private final Consumer<List<D>> replace;
        private final List<D> fetched = new ArrayList<>();
        /**
         * The page number starts at 1 and grows by one for each full page.
         */
        private int page = 1;

        TableSync(int key, boolean paged, IntFunction<Call<T>> pages, Function<T, List<D>> records, Consumer<List<D>> replace) {
            this.key = key;
            this.paged = paged;
            this.pages = pages;
            this.records = records;
            this.replace = replace;
        }

        void fetch() {
            pages.apply(page).enqueue(this);
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            T body = response.body();
            // A missing body, or success that is explicitly false, counts as failure. A null
            // success flag passes. A null record list from the extractor also counts as failure.
            List<D> list = body == null || Boolean.FALSE.equals(body.getSuccess()) ? null : records.apply(body);
            if (list == null) {
                EmptyResult failed = new EmptyResult();
                // The server's message is shown when there is one. Otherwise onResult falls back
                // to the generic failure text.
                if (body != null) failed.setMessage(body.getMessage());
                onResult(new ApiResult(failed, key));
                // Pages already collected are dropped unwritten, so the table keeps its old rows.
                return;
            }
            fetched.addAll(list);
            // The next page is requested only when this one was full. For 250 records the pages
            // hold 100, 100 and 50, so there are three calls. For exactly 200, the third call
            // comes back empty and ends the fetch with 200 records.
            if (paged && list.size() == SYNC_PAGE_SIZE) {
                page++;
                fetch();
                return;
            }
            // The delete and insert run off the main thread. The status and the force-sync reset
            // return to the UI thread afterwards.
            database().getQueryExecutor().execute(() -> {
                database().runInTransaction(() -> replace.accept(fetched));
                runOnUiThread(() -> {
                    // the table holds the server's rows now: the request to sync is met
                    new ViewModelProvider(DataSyncActivity.this).get(DashboardViewModel.class).resetForceSync();
                    onResult(new ApiResult(fetched, key));
                });
            });
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // A network failure carries no message, so the row shows the generic failure text.
            onResult(new ApiResult(new EmptyResult(), key));
        }
    }

    /** Sends the GPS points waiting in the local table; the task deletes them once they are in. */
    private void uploadLocations() {
        List<LocationPointDTO.PointDTO> points = new ArrayList<>();
        // Columns are read by index, so the column order in this SELECT must match the PointDTO
        // arguments below.
        try (Cursor cursor = locationTable().query("SELECT id, latitude, longitude, locationTime FROM location_points")) {
            while (cursor.moveToNext()) {
                points.add(new LocationPointDTO.PointDTO(cursor.getLong(0), cursor.getDouble(1),
                        cursor.getDouble(2), cursor.getString(3)));
            }
        }
        LocationPointDTO location = new LocationPointDTO();
        location.setPoints(points);
        // Every point currently in the table is sent in a single upload.
        new LocationUploadTask(this, this).uploadLocation(location);
        // The count is refreshed 500 ms later. If the upload has not finished deleting points by
        // then, it still includes them.
        listView().postDelayed(this::showWaitingPoints, 500);
    }

    private SupportSQLiteDatabase locationTable() {
        new LocationRecordRemover(this);
        return database().getOpenHelper().getWritableDatabase();
    }

    private void showWaitingPoints() {
        // COUNT(*) always returns exactly one row, so moveToFirst lands on the count.
        try (Cursor cursor = locationTable().query("SELECT COUNT(*) FROM location_points")) {
            cursor.moveToFirst();
            // The GPS row must already exist. It is created in bindViews, before updateViews runs.
            row(LocationUploadTask.taskId).status = getString(R.string.sync_points_waiting, cursor.getInt(0));
        }
        adapter.notifyDataSetChanged();
    }

    private ListView listView() {
        return findViewById(R.id.list);
    }

    private Row row(Integer key) {
        for (Row row : rows) {
            if (row.key.equals(key)) return row;
        }
        return null;
    }

    @Override
    public void onResult(ApiResult result) {
        // Results whose key matches no row are ignored.
        Row row = row(result.getKey());
        if (row == null) return;
        Object data = result.getData();
        if (data instanceof EmptyResult) {
            String message = ((EmptyResult) data).getMessage();
            // A failure without a message shows the generic failure text.
            row.status = message != null ? message : getString(R.string.sync_failed);
        } else if (data instanceof List) {
            // Any list result shows its size as the number of records.
            row.status = getString(R.string.sync_records, ((List<?>) data).size());
            // Only the visit-status list is also written to the local database.
            if (row.key.equals(VisitStatusLoader.requestKey)) storeVisitStatuses((List<VisitStatusDTO>) data);
        } else if (data instanceof Boolean) {
            // A Boolean result, as from approval, shows either approved or rejected.
            row.status = getString((Boolean) data ? R.string.sync_approved : R.string.sync_rejected);
        } else {
            // Any other data is shown through String.valueOf as the saved value.
            row.status = getString(R.string.sync_saved, String.valueOf(data));
        }
        adapter.notifyDataSetChanged();
    }

    private void storeVisitStatuses(List<VisitStatusDTO> list) {
        List<VisitStatus> statuses = new ArrayList<>();
        for (VisitStatusDTO dto : list) {
            VisitStatus status = new VisitStatus();
            status.setId(dto.getId());
            status.setName(dto.getName());
            status.setForProject(dto.getForProject());
            status.setForDistributor(dto.getForDistributor());
            status.setForCustomer(dto.getForCustomer());
            statuses.add(status);
        }
        // The delete and insert run on the query executor without a wrapping transaction.
        database().getQueryExecutor().execute(() -> {
            database().visitStatusDao().deleteAll();
            database().visitStatusDao().insertAll(statuses);
        });
    }

    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Row getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call. convertView is not reused.
            SyncListItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.sync_list_item, parent, false);
            binding.tvName.setText(getItem(position).label);
            binding.tvStatus.setText(getItem(position).status);
            return binding.getRoot();
        }
    }
}
