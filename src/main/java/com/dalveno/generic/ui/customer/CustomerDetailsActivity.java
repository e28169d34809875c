package com.dalveno.generic.ui.customer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CustomerDTO;

import app.ui.customer.CustomerListAdapter;
import app.ui.customer.SelectedCustomerViewModel;
import app.util.UiHelper;

/** The customer handed in under CUSTOMER_DETAILS_KEY, held by SelectedCustomerViewModel: name and code, mobile and address. */
public class CustomerDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.customer_details_title);
        SelectedCustomerViewModel selected = new ViewModelProvider(this).get(SelectedCustomerViewModel.class);
        if (selected.getCustomer() == null) {
            selected.setCustomer((CustomerDTO) getIntent().getSerializableExtra("CUSTOMER_DETAILS_KEY"));
        }
        CustomerDTO customer = selected.getCustomer();
        TextView details = new TextView(this);
        details.setPadding(24, 24, 24, 24);
        details.setText(CustomerListAdapter.formatNameAndCode(this, customer) + "\n"
                + UiHelper.getStringOrDummy(this, customer == null ? null : customer.getMobile()) + "\n"
                + UiHelper.getStringOrDummy(this, customer == null ? null : customer.getAddress()));
        setContentView(details);
    }
}
