/*
 * Binds one day cell of the monthly plan. Setters store the day, a manage flag and a details flag,
 * and each requests a rebind. executeBindings writes the day label and decides which parts of the
 * cell are shown.
 */
package x1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalveno.afm.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import model.CalendarDay;

/** Binding of layout pjp_monthly_tour_plan_item (shape: see the stand-in ViewDataBinding). */
public class PjpMonthlyZaltaRoItemBinding extends ViewDataBinding {

    public final View layoutZaltaRo;
    public final TextView tvDay;
    public final LinearLayout llDetails;
    public final View btnAdd;
    private CalendarDay mZaltaRo;
    /**
     * Both flags start as false, so until they are set the add button is gone and the details row
     * is invisible.
     */
    private boolean mCanManage;
    private boolean mHasDetails;

    public PjpMonthlyZaltaRoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        layoutZaltaRo = root.findViewById(R.id.layout_zalta_ro);
        tvDay = root.findViewById(R.id.tv_day);
        llDetails = root.findViewById(R.id.ll_details);
        btnAdd = root.findViewById(R.id.btn_add);
    }

    public void setZaltaRo(CalendarDay zaltaRo) {
        mZaltaRo = zaltaRo;
        requestRebind();
    }

    public void setCanManage(boolean canManage) {
        mCanManage = canManage;
        requestRebind();
    }

    public void setHasDetails(boolean hasDetails) {
        mHasDetails = hasDetails;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The pattern gives a two-digit day of month followed by the short weekday name in the
        // default locale. With no day set, the label is cleared.
        tvDay.setText(mZaltaRo == null ? null
                : new SimpleDateFormat("dd EEE", Locale.getDefault()).format(mZaltaRo.getCalendar().getTime()));
        // The button shows only when all three hold: canManage is true, a day is present, and that
        // day is editable. Otherwise GONE removes the button from the layout entirely.
        btnAdd.setVisibility(mCanManage && mZaltaRo != null && mZaltaRo.isEditable() ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the details row's space in the cell whether or not
        // details are shown.
        llDetails.setVisibility(mHasDetails ? View.VISIBLE : View.INVISIBLE);
    }
}
