/*
 * Hosts the tour and route plan screen tests. The constructor starts a BackendServer, points
 * ApiClientProvider at it and signs the app in. open builds a HomeActivity and navigates, and stop
 * clears the base URL and stops the server. The static helpers poll the main looper for
 * asynchronous replies, read a list row's visible texts, and build dates in the server's format.
 * post and addPlan write to the server directly over HTTP, the way seed data would arrive.
 */
package com.dalveno.generic.ui.zaltaRo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.ui.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.core.ApiClientProvider;
import standin.BackendServer;
import standin.SignInStandIn;

/** The tour-plan tests' host: the stand-in server, the home screen and its nav host, waiting for replies. */
class TourPlanScreens {

    /**
     * Tests read its records to check what the screens sent.
     */
    final BackendServer server;
    /**
     * Each open call replaces it, so nav and current always act on the latest activity.
     */
    HomeActivity activity;

    TourPlanScreens() throws Exception {
        // The server, the base URL and the sign-in are all in place before any open creates an
        // activity.
        server = BackendServer.start(0);
        ApiClientProvider.setBaseUrl(server.url());
        SignInStandIn.signIn(RuntimeEnvironment.getApplication(), "demo");
    }

    void stop() {
        // Clearing the base URL before stopping leaves nothing pointing at the stopped server.
        ApiClientProvider.setBaseUrl(null);
        server.stop();
    }

    /** Opens a nav destination of the home screen and returns its fragment. */
    Fragment open(int destination) {
        // A new activity is created for each open, so every open starts from the home screen.
        activity = Robolectric.setupActivity(HomeActivity.class);
        nav().navigate(destination);
        // Idling runs the navigation's fragment transaction, so current returns the new
        // destination.
        ShadowLooper.idleMainLooper();
        return current();
    }

    NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment)).getNavController();
    }

    Fragment current() {
        // The primary navigation fragment of the nav host's child manager is the destination
        // currently on screen.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls for at most 250 rounds of 20 ms, about 5 seconds. Each round idles the main looper
        // so posted replies and LiveData updates are delivered, then checks the condition, then
        // sleeps so background network work can finish.
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** The texts of the row the adapter binds for position, as the list would show it. */
    @SuppressWarnings("unchecked")
    static String row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // Uses the position's own view type, unlike the test classes' holders of type 0.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        ShadowLooper.idleMainLooper();
        return texts(holder.itemView);
    }

    static String texts(View view) {
        // Hidden views count as empty, so text in a gone or invisible view never matches. Each
        // visible TextView adds its text and a newline, in child order.
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Day d of the month that is months away from now, as the server writes dates. */
    static String day(int months, int d) {
        Calendar c = Calendar.getInstance();
        // Moving to the first day before adding months gives the calendar month that lies months
        // after the current one. For example, day(1, 3) gives the 3rd of next month at midnight.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        c.set(Calendar.DAY_OF_MONTH, d);
        // Locale.US keeps the digits and format fixed whatever the device locale.
        return new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.US).format(c.getTime());
    }

    static int lastDay() {
        // Returns the length of the current month, e.g. 31 in a 31-day month.
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Posts JSON to the stand-in server as another client would. */
    void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request. Any status other than 200 fails the test
        // with that code.
        if (c.getResponseCode() != 200) throw new AssertionError("HTTP " + c.getResponseCode());
        // Closing the response stream releases the connection.
        c.getInputStream().close();
    }

    void addPlan(String date, long marketId, long distributorId, String comment) throws Exception {
        // Every seeded plan uses tour type 1.
        post("f-sales/api/tour-plan/pjp/add", "{\"date\":\"" + date + "\",\"marketId\":" + marketId
                + ",\"distributorId\":" + distributorId + ",\"tourTypeId\":1,\"comment\":\"" + comment + "\"}");
    }
}
