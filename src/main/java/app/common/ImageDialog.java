/*
 * Opens a modal dialog that holds only an image, which Picasso loads in the background, and one OK
 * button that just closes the dialog.
 */
package app.common;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.dalveno.afm.R;
import com.squareup.picasso.Picasso;

import app.util.ListUtils;

/** Shows an image of the server in a dialog. */
public class ImageDialog {

    public static void show(Context context, String imageUrl) {
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        // The raw value passes through ListUtils.toImageUrl first; if the load fails, the
        // sync-problem drawable is shown in its place.
        Picasso.get().load(ListUtils.toImageUrl(imageUrl)).error(R.drawable.baseline_sync_problem_24).into(image);
        new AlertDialog.Builder(context).setView(image).setPositiveButton(android.R.string.ok, null).show();
    }
}
