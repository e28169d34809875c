package com.dalveno.generic.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import com.dalveno.afm.R;

/**
 * The launcher: hosts the nav host {@code R.id.my_nav_host_fragment} with the app's nav graph.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    /** Called by each fragment destination as it resumes: the action bar offers the way back. */
    public void onFragmentResumed() {
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return Navigation.findNavController(this, R.id.my_nav_host_fragment).navigateUp()
                || super.onSupportNavigateUp();
    }
}
