/*
 * Navigates the home activity's nav host to the product details destination with only a PRODUCT_ID
 * argument of 101, against a backend started per test. It waits for the details layout and the
 * bound name. It then checks that the code label shows the bare code without a prefix, and that
 * the image slider's current slide URL ends in one of two mango image paths.
 */
package com.dalveno.generic.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.dalveno.afm.R;
import com.dalveno.generic.ui.HomeActivity;
import com.daimajia.slider.library.SliderLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendServer;
import standin.ScreenWait;
import standin.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailsFragmentTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        ScreenWait.picasso();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsTheProductByIdAndShowsItWithItsImages() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Bundle args = new Bundle();
        args.putLong("PRODUCT_ID", 101);
        Navigation.findNavController(home, R.id.my_nav_host_fragment).navigate(R.id.dest_product_details, args);
        // main_image is tested first so that, through short-circuit evaluation, tv_product_name is
        // cast and read only once the details layout is in the activity; until then findViewById
        // returns null.
        ScreenWait.until(() -> home.findViewById(R.id.main_image) != null
                && "Mango Juice 250ml".equals(((TextView) home.findViewById(R.id.tv_product_name)).getText().toString()));
        assertEquals("MJ250", ((TextView) home.findViewById(R.id.tv_product_code)).getText().toString());
        SliderLayout slider = home.findViewById(R.id.slider);
        // getCurrentSlider() is null until a slide exists, so the URL is read only after this
        // wait.
        ScreenWait.until(() -> slider.getCurrentSlider() != null);
        // The actual URL is the assertion message, so a failed match shows it. The pattern accepts
        // front or back because either slide may be current.
        assertTrue(slider.getCurrentSlider().getUrl(),
                slider.getCurrentSlider().getUrl().matches(".*/images/mango-(front|back)\\.png"));
    }
}
