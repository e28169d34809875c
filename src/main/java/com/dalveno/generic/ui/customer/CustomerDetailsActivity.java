package com.dalveno.generic.ui.customer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.CustomerDTO;

import app.util.UiHelper;

/** The customer handed in under CUSTOMER_DETAILS_KEY: name and code, mobile and address. */
public class CustomerDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.customer_details_title);
        CustomerDTO customer = (CustomerDTO) getIntent().getSerializableExtra("CUSTOMER_DETAILS_KEY");
        TextView details = new TextView(this);
        details.setPadding(24, 24, 24, 24);
        details.setText((customer == null ? getString(R.string.dummy_string) : getString(R.string.zero_invoiced_name_and_code, customer.getCustomerName(), customer.getCustomerCode())) + "\n"
                + UiHelper.getStringOrDummy(this, customer == null ? null : customer.getMobile()) + "\n"
                + UiHelper.getStringOrDummy(this, customer == null ? null : customer.getAddress()));
        setContentView(details);
    }
}
