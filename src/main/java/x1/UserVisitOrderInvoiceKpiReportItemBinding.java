/*
 * Binds one row of the per-user plan, visit, order and invoice KPI report: setItem and
 * setMarketMode store their values and ask for a rebind, and executeBindings turns the stored item
 * into the summary, amount and db texts, replacing missing numbers with zero.
 */
package x1;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.PlanVisitOrderInvoiceKpiDto;

/** Binding of layout user_visit_order_invoice_kpi_report_item (shape: see the stand-in ViewDataBinding). */
public class UserVisitOrderInvoiceKpiReportItemBinding extends ViewDataBinding {

    public final TextView tvIndex;
    public final TextView tvMarket;
    public final Button actionButton;
    public final LinearLayout userContainer;
    public final TextView tvDb;
    public final TextView tvSummary;
    public final Button showDetailsButton;
    public final Button hideDetailsButton;
    public final LinearLayout detailsLayout;
    public final TextView tvDetails;
    private PlanVisitOrderInvoiceKpiDto mItem;
    private boolean mMarketMode;

    public UserVisitOrderInvoiceKpiReportItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvIndex = root.findViewById(R.id.tv_index);
        tvMarket = root.findViewById(R.id.tv_market);
        actionButton = root.findViewById(R.id.action_button);
        userContainer = root.findViewById(R.id.user_container);
        tvDb = root.findViewById(R.id.tv_db);
        tvSummary = root.findViewById(R.id.tv_summary);
        showDetailsButton = root.findViewById(R.id.show_details_button);
        hideDetailsButton = root.findViewById(R.id.hide_details_button);
        detailsLayout = root.findViewById(R.id.details_layout);
        tvDetails = root.findViewById(R.id.tv_details);
    }

    public void setItem(PlanVisitOrderInvoiceKpiDto item) {
        mItem = item;
        requestRebind();
    }

    public void setMarketMode(boolean marketMode) {
        mMarketMode = marketMode;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        Context context = getRoot().getContext();
        // Set before the item check, so the action button follows market mode even while no item
        // is bound.
        actionButton.setVisibility(mMarketMode ? View.VISIBLE : View.GONE);
        // With no item the summary, details and db views keep whatever they last showed.
        if (mItem == null) return;
        // Null counts become 0 through count, e.g. plan null, visit 3, order 2, invoice null are
        // formatted as 0, 3, 2, 0.
        tvSummary.setText(context.getString(R.string.kpi_figures, count(mItem.getPlanCount()),
                count(mItem.getVisitCount()), count(mItem.getOrderCount()), count(mItem.getInvoiceCount())));
        // amount does the same for the two amounts, so a null order or invoice amount is formatted
        // as 0.
        tvDetails.setText(context.getString(R.string.kpi_amounts, amount(mItem.getOrderAmount()),
                amount(mItem.getInvoiceAmount())));
        PlanVisitOrderInvoiceKpiDto.DbInfo db = mItem.getDbInfo();
        // Missing db info hides the db line and leaves its old text; otherwise the line shows the
        // db name and code.
        tvDb.setVisibility(db == null ? View.GONE : View.VISIBLE);
        if (db != null) tvDb.setText(context.getString(R.string.kpi_db, db.getDbName(), db.getDbCode()));
    }

    private static int count(Integer value) {
        return value == null ? 0 : value;
    }

    private static double amount(Double value) {
        return value == null ? 0 : value;
    }
}
