/*
 * Renders a list of menu entries as icon-and-label rows in a RecyclerView and launches an entry's
 * intent when its row is tapped. Each row is bound by position: the icon is tinted from a colour
 * palette cycled by position, and the label text is resolved through UiHelper. A tap goes either
 * through the activity, to get a result back, or straight through the context, depending on which
 * constructor built the adapter.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;

import app.model.ColorPalette;
import app.util.UiHelper;

import app.menu.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu Details Adapter
 */
public class MenuDetailsAdapter extends RecyclerView.Adapter<MenuDetailsAdapter.MenuViewHolder> {
    private List<MenuItem> menuItems;
    private Activity activity;
    private Context context;

    /**
     * Instantiates a new Menu details adapter.
     *
     * @param context   the context
     * @param activity  the activity
     * @param menuItems the menu items
     */
    public MenuDetailsAdapter(Context context, Activity activity, List<MenuItem> menuItems){
        this.context = context;
        this.activity = activity;
        this.menuItems = menuItems;
        // A null list is replaced by an empty one, so getItemCount and onBindViewHolder never
        // dereference null.
        if (this.menuItems == null) {
            this.menuItems = new ArrayList<>();
        }
    }

    /**
     * Instantiates a new Menu details adapter.
     *
     * @param context   the context
     * @param menuItems the menu items
     */
    public MenuDetailsAdapter(Context context, List<MenuItem> menuItems){
        // Leaves activity null, so every tap through an adapter built this way takes the plain
        // startActivity path in openItem.
        this.context = context;
        this.menuItems = menuItems;
        if (this.menuItems == null) {
            this.menuItems = new ArrayList<>();
        }
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.listitem_menu_details_activity, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        MenuItem menuItem = menuItems.get(position);

        if (menuItem != null) {
            // A missing icon resource is ignored and the holder keeps whatever image it already
            // had, so one bad entry does not stop the rest of the list from binding.
            try {
                holder.icon.setImageResource(menuItem.getIconResId());
            } catch (Resources.NotFoundException ex) {
                // skip
            }

            holder.label.setText(UiHelper.getStringOrDummy(context, menuItem.getLabel()));
            // Colours repeat every TOTAL_COLORS rows; the tint is skipped when the palette has no
            // entry for the computed index.
            ColorPalette color =
                    ColorPalette.findByPosition(position % ColorPalette.TOTAL_COLORS);
            if (color != null) {
                holder.icon.setColorFilter(ContextCompat.getColor(context, color.getColorCode()),
                        PorterDuff.Mode.SRC_IN);
            }

            // Rows whose intent is null have their listener cleared, so a recycled row does not
            // open the entry it showed before.
            if (menuItem.getIntent() != null) {
                holder.itemView.setOnClickListener(view -> openItem(menuItem, view));
            } else {
                holder.itemView.setOnClickListener(null);
            }

        }
    }

    private void openItem(MenuItem menuItem, View view) {
        Intent intent = menuItem.getIntent();
        // A result is requested only when the entry has a request code and an activity was
        // supplied; otherwise the intent is started from the context and no result comes back.
        if (menuItem.getRequestCode() != null && activity != null) {
            int requestCode = menuItem.getRequestCode();
            activity.startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    /**
     * Menu View Holder
     */
    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        /**
         * The Icon.
         */
        public ImageView icon;
        /**
         * The Label.
         */
        public TextView label;

        /**
         * Instantiates a new Menu view holder.
         *
         * @param v the item view
         */
        public MenuViewHolder(View v) {
            super(v);
            // Both views are looked up once per holder, so later binds reuse them instead of
            // searching the layout again.
            icon = v.findViewById(R.id.image_view);
            label = v.findViewById(R.id.text_view);
        }
    }

}
