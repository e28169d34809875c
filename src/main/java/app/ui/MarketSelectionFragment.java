package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dalveno.afm.R;
import com.dalveno.generic.response.MarketListResponse;

import java.util.ArrayList;
import java.util.List;

import app.api.MarketApi;
import app.core.ApiClientProvider;
import app.presenter.ResponseCallback;
import retrofit2.Response;
import tour.TourDetail;
import x1.MarketFragmentBinding;

/**
 * The market picker a filter screen places in its market_fragment_container. It shows the path of
 * markets picked so far and the markets under the last one (from the server); tapping a market
 * picks it and lists its children, tapping the path steps back one market.
 */
public class MarketSelectionFragment extends Fragment {

    /** Told of each step of the picker and of the market picked in the end. */
    public interface Listener {
        /** A market was entered (selected) or left on the way; nothing is done by default. */
        default void onMarketSelectionChanged(TourDetail market, boolean selected) {
        }

        /** The market picked now; null when the pick is stepped back to the top. */
        void onMarketSelected(TourDetail market);
    }

    private static final String INITIAL_MARKET_KEY = "INITIAL_MARKET_KEY";

    private final List<TourDetail> path = new ArrayList<>();
    private List<TourDetail> markets = new ArrayList<>();
    private Listener listener;
    private MarketFragmentBinding binding;

    /** A picker starting at initial (null: at the top of the tree). */
    public static MarketSelectionFragment newInstance(TourDetail initial) {
        MarketSelectionFragment fragment = new MarketSelectionFragment();
        Bundle args = new Bundle();
        args.putSerializable(INITIAL_MARKET_KEY, initial);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.market_fragment, container, false);
        TourDetail initial = getArguments() == null ? null
                : (TourDetail) getArguments().getSerializable(INITIAL_MARKET_KEY);
        if (path.isEmpty() && initial != null) path.add(initial);
        binding.lvMarkets.setOnItemClickListener((parent, view, position, id) -> pick(markets.get(position)));
        binding.tvMarketPath.setOnClickListener(v -> stepBack());
        showPath();
        return binding.getRoot();
    }

    private TourDetail current() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    private void pick(TourDetail market) {
        path.add(market);
        if (listener != null) {
            listener.onMarketSelectionChanged(market, true);
            listener.onMarketSelected(market);
        }
        showPath();
    }

    private void stepBack() {
        if (path.isEmpty()) return;
        TourDetail left = path.remove(path.size() - 1);
        if (listener != null) {
            listener.onMarketSelectionChanged(left, false);
            listener.onMarketSelected(current());
        }
        showPath();
    }

    private void showPath() {
        StringBuilder text = new StringBuilder(getString(R.string.market_selection_all));
        for (TourDetail market : path) {
            if (market.getName() != null) text.append(" > ").append(market.getName());
        }
        binding.tvMarketPath.setText(text);
        loadMarkets(current() == null ? null : current().getId());
    }

    private void loadMarkets(Long parentId) {
        ApiClientProvider.getMicroserviceService(requireContext()).create(MarketApi.class)
                .listMarkets(parentId).enqueue(new ResponseCallback<MarketListResponse>(requireContext()) {
                    @Override
                    public void onSuccess(Response<MarketListResponse> response) {
                        List<TourDetail> list = response.body() == null ? null : response.body().getData();
                        showMarkets(list == null ? new ArrayList<>() : list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        showMarkets(new ArrayList<>());
                        if (getContext() != null) Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showMarkets(List<TourDetail> list) {
        if (binding == null || getContext() == null) return;
        markets = list;
        List<String> names = new ArrayList<>();
        for (TourDetail market : list) names.add(market.getName());
        binding.lvMarkets.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
