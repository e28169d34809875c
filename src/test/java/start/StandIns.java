package start;

import android.content.Context;
import android.net.Uri;

import com.dalveno.afm.R;

import standin.BackendServer;
import standin.SignInStandIn;

/**
 * Starts the stand-ins for the start: the backend server on the port of the api_base_url setting
 * (where the app's clients look for it), and the sign-in of its user "demo".
 */
public class StandIns {
    public static BackendServer start(Context context) throws Exception {
        BackendServer server = BackendServer.start(Uri.parse(context.getString(R.string.api_base_url)).getPort());
        SignInStandIn.signIn(context, "demo");
        return server;
    }
}
