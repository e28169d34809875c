/*
 * Shows a two-tab screen and swaps the matching child fragment into tab_container when a tab is
 * selected: position 0 gives the by-brand fragment and any other position the by-user fragment.
 * Each selection creates a new child.
 */
package app.route.planner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dalveno.afm.R;
import com.google.android.material.tabs.TabLayout;

import x1.OrderVsDeliveryTabHolderFragmentBinding;

/**
 * Holds the order against delivery tabs, by brand and by market, as child fragments; the children
 * keep their rows in view models of this fragment's scope.
 */
public class OrderVsDeliveryTabHolderFragment extends Fragment {
    private OrderVsDeliveryTabHolderFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_vs_delivery_tab_holder_fragment, container, false);
        // The tabs are added before the listener, so the automatic selection of the first tab
        // shows nothing; onViewCreated shows tab 0 instead.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.order_vs_delivery_by_brand));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.order_vs_delivery_by_market));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child fragment manager has already restored the shown child, so tab
        // 0 is added only when the container is empty.
        if (getChildFragmentManager().findFragmentById(R.id.tab_container) == null) {
            showTab(0);
        }
    }

    private void showTab(int position) {
        // A new fragment is made on every selection; reselecting the current tab does nothing
        // because onTabReselected is empty.
        Fragment tab = position == 0 ? new OrderVsDeliveryByBrandFragment() : new OrderVsDeliveryByUserFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.tab_container, tab).commit();
    }
}
