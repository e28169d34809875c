/*
 * Binds one product row of the target achievement list. Three setters store the item, a
 * show-market flag and a level-visible flag, and each one requests a rebind. executeBindings then
 * applies all three at once: the flags set the visibility of the market label and the filter
 * button, and the item fills the product label. The position text, the market text and the graphs
 * list are only looked up here.
 */
package x1;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.microservice.MarketProductTargetAchievementDto;

/** Binding of layout market_product_target_achievement_list_item (shape: see the stand-in ViewDataBinding). */
public class MarketProductTargetAchievementListItemBinding extends ViewDataBinding {

    public final TextView tvPosition;
    public final TextView tvMarket;
    public final Button btnFilter;
    public final TextView tvProduct;
    public final RecyclerView rvGraphs;
    private MarketProductTargetAchievementDto mItem;
    /**
     * Whether the market label shows; false by default, so the label starts hidden.
     */
    private boolean mShowMarket;
    /**
     * Used only together with mShowMarket to decide whether the filter button shows.
     */
    private boolean mLevelVisible;

    public MarketProductTargetAchievementListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvPosition = root.findViewById(R.id.tv_position);
        tvMarket = root.findViewById(R.id.tv_market);
        btnFilter = root.findViewById(R.id.btn_filter);
        tvProduct = root.findViewById(R.id.tv_product);
        rvGraphs = root.findViewById(R.id.rv_graphs);
    }

    public void setItem(MarketProductTargetAchievementDto item) {
        mItem = item;
        requestRebind();
    }

    public void setShowMarket(boolean showMarket) {
        mShowMarket = showMarket;
        requestRebind();
    }

    public void setLevelVisible(boolean levelVisible) {
        mLevelVisible = levelVisible;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        tvMarket.setVisibility(mShowMarket ? View.VISIBLE : View.GONE);
        // The filter button shows only when both flags are true; for example, showMarket true with
        // levelVisible false hides the filter while the market label still shows.
        btnFilter.setVisibility(mShowMarket && mLevelVisible ? View.VISIBLE : View.GONE);
        // A null item or a null product clears the product text instead of throwing.
        MarketProductTargetAchievementDto.Product product = mItem == null ? null : mItem.getProduct();
        // For example, name X and code 42 give "X (42)"; string concatenation prints a null name
        // or code as the word null.
        tvProduct.setText(product == null ? null : product.getName() + " (" + product.getCode() + ")");
    }
}
