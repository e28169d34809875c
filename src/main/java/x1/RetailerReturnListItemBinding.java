/*
 * Shows one row of the return list from a RetailerReturnListDTO. setItem stores the DTO and asks
 * for a rebind. executeBindings then copies the code, date, customer, distributor, reason and
 * total value into the six text views. When no item is set, it gives each view null text, which
 * leaves the row blank.
 */
package x1;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

import com.dalveno.generic.dto.RetailerReturnListDTO;

/** Binding of layout retailer_return_list_item (shape: see the stand-in ViewDataBinding). */
public class RetailerReturnListItemBinding extends ViewDataBinding {

    public final TextView tvReturnCode;
    public final TextView tvReturnDate;
    public final TextView tvCustomer;
    public final TextView tvDistributor;
    public final TextView tvReason;
    public final TextView tvTotalValue;
    /**
     * The last item passed to setItem. It is null until the first call, and executeBindings treats
     * that as an empty row.
     */
    private RetailerReturnListDTO mItem;

    public RetailerReturnListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvReturnCode = root.findViewById(R.id.tv_return_code);
        tvReturnDate = root.findViewById(R.id.tv_return_date);
        tvCustomer = root.findViewById(R.id.tv_customer);
        tvDistributor = root.findViewById(R.id.tv_distributor);
        tvReason = root.findViewById(R.id.tv_reason);
        tvTotalValue = root.findViewById(R.id.tv_total_value);
    }

    /**
     * The views are not written here: the data binding library runs executeBindings afterwards, so
     * several setter calls in a row lead to one update.
     */
    public void setItem(RetailerReturnListDTO item) {
        mItem = item;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        tvReturnCode.setText(mItem == null ? null : mItem.getReturnCode());
        tvReturnDate.setText(mItem == null ? null : mItem.getReturnDate());
        tvCustomer.setText(mItem == null ? null : mItem.getCustomerName());
        tvDistributor.setText(mItem == null ? null : mItem.getDistributorName());
        tvReason.setText(mItem == null ? null : mItem.getReasonName());
        // The total can be null, so it is checked before String.valueOf, which would otherwise
        // show the word null. A Double of 1250.5 shows as 1250.5, with no currency sign and no
        // grouping.
        tvTotalValue.setText(mItem == null || mItem.getTotalValue() == null ? null : String.valueOf(mItem.getTotalValue()));
    }
}
