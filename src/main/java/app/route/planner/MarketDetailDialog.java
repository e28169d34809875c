/*
 * Builds a dialog that shows one report market and the date range of the report. newInstance packs
 * the market as Gson JSON and the plan's two Calendar dates as serializable arguments, and
 * onCreateView unpacks them into the binding, so the values survive the fragment being recreated.
 */
package app.route.planner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.OrderVsDeliveryByUserDto;
import com.google.gson.Gson;

import java.util.Calendar;

import app.util.DateUtils;
import x1.OrderVsDeliveryByUserDetailsDialogFragmentBinding;

/** Shows a report row's market (name, code, level) with the date range of the report. */
public class MarketDetailDialog extends DialogFragment {
    private static final String MARKET_KEY = "MARKET_KEY";
    private static final String FROM_KEY = "FROM_KEY";
    private static final String TO_KEY = "TO_KEY";

    /**
     * A null plan leaves both dates out of the arguments, and they are then read back as null.
     */
    public static MarketDetailDialog newInstance(OrderVsDeliveryByUserDto.MarketDto market, RoutePlan plan) {
        MarketDetailDialog dialog = new MarketDetailDialog();
        Bundle args = new Bundle();
        // The market is stored as JSON, so the dialog reads back its own copy, not the caller's
        // object.
        args.putString(MARKET_KEY, new Gson().toJson(market));
        if (plan != null) {
            args.putSerializable(FROM_KEY, plan.getFromDate());
            args.putSerializable(TO_KEY, plan.getToDate());
        }
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        OrderVsDeliveryByUserDetailsDialogFragmentBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.order_vs_delivery_by_user_details_dialog_fragment, container, false);
        Bundle args = requireArguments();
        OrderVsDeliveryByUserDto.MarketDto market =
                new Gson().fromJson(args.getString(MARKET_KEY), OrderVsDeliveryByUserDto.MarketDto.class);
        if (market != null) {
            // The code is appended in parentheses only when present; for example, name North with
            // code N1 gives North (N1).
            binding.marketNameText.setText(market.getCode() == null ? market.getName()
                    : market.getName() + " (" + market.getCode() + ")");
            binding.marketLevelText.setText(market.getLevelName());
        }
        // Dates missing from the arguments reach DateUtils.toDisplayDate as null.
        binding.dateRangeText.setText(getString(R.string.order_vs_delivery_date_range,
                DateUtils.toDisplayDate((Calendar) args.getSerializable(FROM_KEY)),
                DateUtils.toDisplayDate((Calendar) args.getSerializable(TO_KEY))));
        return binding.getRoot();
    }
}
