/*
 * Shows one customer's name and code, mobile and address as three lines of text, with a button
 * below. The customer is read from the intent once and held in SelectedCustomerViewModel. The
 * button opens HomeActivity as a middleware screen aimed at the fridge list destination, with the
 * customer passed in the arguments.
 */
package com.dalveno.generic.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.ui.HomeActivity;

import app.fridge.FridgeListFragment;
import app.ui.customer.CustomerListAdapter;
import app.ui.customer.SelectedCustomerViewModel;
import app.util.UiHelper;
import model.MenuItemData;

/**
 * The customer handed in under CUSTOMER_DETAILS_KEY, held by SelectedCustomerViewModel: name and code, mobile and address,
 * and its fridges, which HomeActivity lists (FridgeListFragment) for this customer.
 */
public class CustomerDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.customer_details_title);
        SelectedCustomerViewModel selected = new ViewModelProvider(this).get(SelectedCustomerViewModel.class);
        // The intent is read only while the view model holds no customer. After a configuration
        // change, the view model keeps the customer it already has.
        if (selected.getCustomer() == null) {
            selected.setCustomer((CustomerDTO) getIntent().getSerializableExtra("CUSTOMER_DETAILS_KEY"));
        }
        // This can be null if the intent had no CUSTOMER_DETAILS_KEY extra. The mobile and address
        // lookups below guard against that.
        CustomerDTO customer = selected.getCustomer();
        TextView details = new TextView(this);
        // Padding values are raw pixels, not dp.
        details.setPadding(24, 24, 24, 24);
        details.setText(CustomerListAdapter.formatNameAndCode(this, customer) + "\n"
                + UiHelper.getStringOrDummy(this, customer == null ? null : customer.getMobile()) + "\n"
                + UiHelper.getStringOrDummy(this, customer == null ? null : customer.getAddress()));
        Button fridges = new Button(this);
        fridges.setText(R.string.fridge_list_title);
        // The lambda captures the customer read at creation time.
        fridges.setOnClickListener(v -> openFridges(customer));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(details);
        layout.addView(fridges);
        setContentView(layout);
    }

    private void openFridges(CustomerDTO customer) {
        Bundle args = new Bundle();
        // The customer travels under FridgeListFragment.CUSTOMER so that the fridge list can pick
        // it up from its arguments.
        args.putSerializable(FridgeListFragment.CUSTOMER, customer);
        // AS_MIDDLEWARE and MIDDLEWARE_BUNDLE make HomeActivity open the fridge list destination
        // directly, with the title, icon and arguments above.
        startActivity(new Intent(this, HomeActivity.class).putExtra("AS_MIDDLEWARE", true).putExtra("MIDDLEWARE_BUNDLE",
                new MenuItemData(R.string.fridge_list_title, R.drawable.ic_menu_entry, R.id.dest_fridge_list, args)));
    }
}
