/*
 * Binds the plan entry form and keeps the comment field in two-way sync with the view model. The
 * TextWatcher pushes typed text into the view model's comment LiveData. executeBindings watches
 * that LiveData in slot 0 and pushes model changes back into the field. Each direction writes only
 * when the two texts differ, which stops them from feeding each other in a loop. setDate supplies
 * the date shown at the top.
 */
package x1;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.afm.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import zaltaro.PjpZaltaRoViewModel;

/** Binding of layout pjp_tour_plan_add_fragment (shape: see the stand-in ViewDataBinding). */
public class PjpZaltaRoAddFragmentBinding extends ViewDataBinding {

    public final TextView tvDate;
    public final Spinner spTourType;
    public final View btnDistributor;
    public final LinearLayout llDistributor;
    public final View btnTourWith;
    public final LinearLayout llTourWith;
    public final EditText etComment;
    public final View btnSubmit;
    private PjpZaltaRoViewModel mViewModel;
    private Calendar mDate;

    public PjpZaltaRoAddFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvDate = root.findViewById(R.id.tv_date);
        spTourType = root.findViewById(R.id.sp_tour_type);
        btnDistributor = root.findViewById(R.id.btn_distributor);
        llDistributor = root.findViewById(R.id.ll_distributor);
        btnTourWith = root.findViewById(R.id.btn_tour_with);
        llTourWith = root.findViewById(R.id.ll_tour_with);
        etComment = root.findViewById(R.id.et_comment);
        btnSubmit = root.findViewById(R.id.btn_submit);
        // android:text="@={viewModel.comment}": the typed text goes back into the view model
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null comment counts as empty text, as it does in executeBindings. Example: the
                // user types a, and current is null so it compares as empty, so a is stored. The
                // LiveData change triggers a rebind, and executeBindings finds the field already
                // holds a and leaves it alone. Without a view model, typed text is not stored.
                String current = mViewModel == null ? null : mViewModel.getComment().getValue();
                if (mViewModel != null && !s.toString().equals(current == null ? "" : current)) {
                    mViewModel.getComment().setValue(s.toString());
                }
            }
        });
    }

    public void setViewModel(PjpZaltaRoViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public void setDate(Calendar date) {
        mDate = date;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Formats the date as a two-digit day, full month name and four-digit year in the default
        // locale. A null date clears the label.
        tvDate.setText(mDate == null ? null
                : new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(mDate.getTime()));
        MutableLiveData<String> comment = mViewModel == null ? null : mViewModel.getComment();
        // Watching the comment means a value set on the LiveData from code rebinds and refreshes
        // the field. A null view model unregisters slot 0.
        updateLiveDataRegistration(0, comment);
        String text = comment == null || comment.getValue() == null ? "" : comment.getValue();
        // Skipping setText when the texts already match stops the TextWatcher from firing again
        // and keeps the cursor from being reset on every rebind.
        if (!text.equals(etComment.getText().toString())) etComment.setText(text);
    }
}
