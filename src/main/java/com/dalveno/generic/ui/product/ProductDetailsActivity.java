/*
 * Renders one product's prices, VAT, order availability, three tiers of discounts, description and
 * images, hiding the dealer rows from users without the dealer role. The hook methods share the
 * product field: readIntentExtras guarantees it is set, loadPermissions reads the three percentage
 * flags, loadData may start a fetch, and updateViews draws every view from that field alone.
 * Fetches go through ProductDetailsPresenter, which reports back to onResult with this activity as
 * listener. A refresh item in the options menu repeats the fetch for the current product id.
 */
package com.dalveno.generic.ui.product;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import helper.AppSettings;
import helper.ImageUrls;
import helper.PermissionChecker;
import helper.RoleChecker;

import com.dalveno.afm.R;
import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.ProductImageDTO;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.squareup.picasso.Picasso;

import cache.ProductStore;

import app.util.ImageTransform;
import app.util.ListUtils;
import app.util.UiHelper;

import app.presenter.ApiResult;
import app.presenter.EmptyResult;
import app.presenter.PresenterEvent;

import java.util.List;

import app.model.AppFeature;
import app.model.Permission;
import enums.Role;

import presenter.ProductDetailsPresenter;

import app.db.ProductRepository;

import base.BaseActivity;

import app.exception.MissingFieldException;

/**
 * Shows the product passed in the intent, fetched once on opening when it comes as an id alone,
 * and lets permitted users refetch it. A fetched product replaces the shown one and is written to
 * the database and the product cache.
 */
public class ProductDetailsActivity extends BaseActivity implements PresenterEvent {

    /**
     * The single source updateViews reads from; onResult swaps in a whole new object rather than
     * editing this one.
     */
    private ProductDTO product;
    // UI elements
    private TextView productName;
    private TextView productCode;
    private ImageView productImage;
    private TextView mrp;
    private TextView tradePrice;
    private TextView vat;
    private TextView forDealer;
    private TextView dealerPrice;
    private TextView dealerVat;
    private TextView customerPrice;
    private TextView customerVat;
    private TextView availableForPrimaryOrder;
    private TextView availableForDealerOrder;
    private TextView availableForSecondaryOrder;
    private TextView distributorMinDiscount;
    private TextView distributorMaxDiscount;
    private TextView distributorDefaultDiscount;
    private TextView dealerMinDiscount;
    private TextView dealerMaxDiscount;
    private TextView dealerDefaultDiscount;
    private TextView customerMinDiscount;
    private TextView customerMaxDiscount;
    private TextView customerDefaultDiscount;
    private LinearLayout descriptionLayout;
    private TextView description;
    private SliderLayout slider;
    // Whether discounts are set in percentage
    private boolean distributorPercentage;
    private boolean dealerPercentage;
    private boolean customerPercentage;

    /**
     * A new presenter is built on every call, with this activity as both context and listener, so
     * its answer arrives in onResult. The id comes from the current field, so after one fetch a
     * refresh asks again for the id of the fetched product.
     */
    private void fetchProduct() {
        new ProductDetailsPresenter(this, this).fetchProduct(product.getId());
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_product_details);
    }

    @Override
    protected void loadPermissions() {
        super.loadPermissions();
        // The flags are read only here; updateViews uses each one to choose between that tier's
        // percentage getters and its amount getters, so a changed setting shows only after this
        // runs again.
        distributorPercentage = AppSettings.isFeatureEnabled(this, AppFeature.SET_DISCOUNT_FOR_DISTRIBUTOR_IN_PERCENTAGE);
        dealerPercentage = AppSettings.isFeatureEnabled(this, AppFeature.SET_DISCOUNT_FOR_DEALER_IN_PERCENTAGE);
        customerPercentage = AppSettings.isFeatureEnabled(this, AppFeature.SET_DISCOUNT_FOR_CUSTOMER_IN_PERCENTAGE);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The sender must use this exact key; a missing key yields null, which the check below
            // replaces.
            product = (ProductDTO) extras.getSerializable("PRODUCT_DETAILS_KEY");
        }
        // Falls back to an empty ProductDTO when the extras or the key are missing. After this,
        // product is never null, so updateViews and fetchProduct call its getters without
        // checks.
        if (product == null) {
            product = new ProductDTO();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // A fetch runs only for a product that has an id but no name, meaning it arrived as an id
        // alone. For example, id 42 with a null name triggers a fetch, while a fully filled
        // product is shown as passed. The empty fallback product has a null id and never fetches
        // here.
        if (product.getId() != null && product.getName() == null) fetchProduct();
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        productName = findViewById(R.id.tv_product_name);
        productCode = findViewById(R.id.tv_product_code);
        productImage = findViewById(R.id.iv_product);
        mrp = findViewById(R.id.tv_mrp);
        tradePrice = findViewById(R.id.tv_tp);
        vat = findViewById(R.id.tv_vat);
        forDealer = findViewById(R.id.tv_for_dealer);
        dealerPrice = findViewById(R.id.tv_dealer_price);
        dealerVat = findViewById(R.id.tv_dealer_vat);
        customerPrice = findViewById(R.id.tv_customer_price);
        customerVat = findViewById(R.id.tv_customer_vat);
        availableForPrimaryOrder = findViewById(R.id.tv_available_for_primary_order);
        availableForDealerOrder = findViewById(R.id.tv_available_for_dealer_order);
        availableForSecondaryOrder = findViewById(R.id.tv_available_for_secondary_order);
        distributorMinDiscount = findViewById(R.id.tv_distributor_min_discount);
        distributorMaxDiscount = findViewById(R.id.tv_distributor_max_discount);
        distributorDefaultDiscount = findViewById(R.id.tv_distributor_default_discount);
        dealerMinDiscount = findViewById(R.id.tv_dealer_min_discount);
        dealerMaxDiscount = findViewById(R.id.tv_dealer_max_discount);
        dealerDefaultDiscount = findViewById(R.id.tv_dealer_default_discount);
        customerMinDiscount = findViewById(R.id.tv_customer_min_discount);
        customerMaxDiscount = findViewById(R.id.tv_customer_max_discount);
        customerDefaultDiscount = findViewById(R.id.tv_customer_default_discount);
        descriptionLayout = findViewById(R.id.ll_description);
        description = findViewById(R.id.tv_description);
        slider = findViewById(R.id.slider);
    }

    @Override
    public void onResult(ApiResult result) {
        // Null results are ignored, and results with any other key fall through without effect.
        if (result == null) return;
        if (ListUtils.isEqual(result.getKey(), ProductDetailsPresenter.FETCH_PRODUCT_EVENT)) {
            try {
                if (result.getData() instanceof EmptyResult) {
                    // An EmptyResult is turned into an exception so the catch below handles it
                    // like any other failure: the screen and both stores stay as they were.
                    throw new Exception();
                } else {
                    ProductDTO productDto = (ProductDTO) result.getData();
                    if (productDto == null) throw new MissingFieldException("Product");
                    // The field must be replaced before updateViews, which reads only this
                    // field. Display happens before saving, so if the database save throws, the
                    // screen is already updated but the cache save is skipped.
                    this.product = productDto;
                    updateViews();
                    // saving to database
                    new ProductRepository(this).save(productDto);
                    // update to cache
                    DalveNoApplication application = (DalveNoApplication) getApplication();
                    // The cache wrapper is built from the application's database on every result
                    // and is not kept between calls.
                    ProductStore cache = ProductStore.from(application.getDatabase());
                    cache.save(productDto);
                }
            } catch (Exception e) {
                // Every failure is printed and swallowed, including a data object that is not a
                // ProductDTO and fails the cast; the user sees no message.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void updateViews() {
        super.updateViews();
        // Formatting with "%s" turns a null name into the text "null" instead of throwing.
        productName.setText(String.format("%s", product.getName()));
        productCode.setText(String.format(getResources().getString(R.string.product_code_tv), product.getCode()));
        // The placeholder and the error image are the same product icon, so a slow load and a
        // failed load look alike.
        Picasso.get().load(ListUtils.toImageUrl(ImageUrls.productImageUrl(product)))
                .placeholder(getResources().getDrawable(R.drawable.ic_product))
                .error(getResources().getDrawable(R.drawable.ic_product))
                .transform(new ImageTransform()).into(productImage);
        mrp.setText(String.format(getResources().getString(R.string.product_mrp_tv),
                product.getMaxRetailPrice()));
        tradePrice.setText(String.format(getResources().getString(R.string.product_tp_tv),
                product.getTradePrice()));
        vat.setText(String.format(getResources().getString(R.string.distributor_vat_tv), product.getVat()));
        dealerPrice.setText(String.format(getResources().getString(R.string.dealer_price_tv),
                product.getDealerPrice()));
        dealerVat.setText(String.format(getResources().getString(R.string.dealer_vat_tv), product.getDealerVat()));
        customerPrice.setText(String.format(getResources().getString(R.string.customer_price_tv), product.getRetailerPrice()));
        customerVat.setText(String.format(getResources().getString(R.string.customer_vat_tv), product.getRPVat()));
        // Each availability flag has three states. When it is null the text stays as the dummy
        // string; otherwise true shows the yes string and false shows the no string.
        String availableForPrimaryOrderString = getResources().getString(R.string.dummy_string);
        if (product.getAvailableForPrimaryOrder() != null) {
            availableForPrimaryOrderString = product.getAvailableForPrimaryOrder() ?
                    getResources().getString(R.string.common_yes) : getResources().getString(R.string.common_no);
        }
        availableForPrimaryOrder.setText(String.format(getResources().getString(R.string.product_available_for_primary_order_tv),
                availableForPrimaryOrderString));
        String availableForDealerOrderString = getResources().getString(R.string.dummy_string);
        if (product.getAvailableForDealerOrder() != null) {
            availableForDealerOrderString = product.getAvailableForDealerOrder() ?
                    getResources().getString(R.string.common_yes) : getResources().getString(R.string.common_no);
        }
        availableForDealerOrder.setText(String.format(getResources().getString(R.string.product_available_for_dealer_order_tv),
                availableForDealerOrderString));
        String availableForSecondaryOrderString = getResources().getString(R.string.dummy_string);
        if (product.getAvailableForSecondaryOrder() != null) {
            availableForSecondaryOrderString = product.getAvailableForSecondaryOrder() ?
                    getResources().getString(R.string.common_yes) : getResources().getString(R.string.common_no);
        }
        availableForSecondaryOrder.setText(String.format(getResources().getString(R.string.product_available_for_secondary_order_tv),
                availableForSecondaryOrderString));
        // distributor min, max & default discounts
        String minDis;
        String maxDis;
        String defDis;
        if (distributorPercentage) {
            // In percentage mode the raw getter value has "%" appended, so a value of 5 shows as
            // "5%". In amount mode UiHelper.toDisplayString formats the value instead.
            minDis = product.getMinDiscountForDistributor() + "%";
            maxDis = product.getMaxDiscountForDistributor() + "%";
            defDis = product.getDefaultDiscountForDistributor() + "%";
        } else {
            minDis = UiHelper.toDisplayString(this, product.getMinDiscountAmountForDistributor());
            maxDis = UiHelper.toDisplayString(this, product.getMaxDiscountAmountForDistributor());
            defDis = UiHelper.toDisplayString(this, product.getDefaultDiscountAmountForDistributor());
        }
        distributorMinDiscount.setText(UiHelper.formatResourceWithArg(this, R.string.min_discount_tv, minDis));
        distributorMaxDiscount.setText(UiHelper.formatResourceWithArg(this, R.string.max_discount_tv, maxDis));
        distributorDefaultDiscount.setText(UiHelper.formatResourceWithArg(this, R.string.default_discount_tv, defDis));
        // dealer min, max & default discounts
        if (dealerPercentage) {
            // The dealer rows are filled even for users without the dealer role; applyPermissions
            // only changes their visibility.
            minDis = product.getMinDiscountForDealer() + "%";
            maxDis = product.getMaxDiscountForDealer() + "%";
            defDis = product.getDefaultDiscountForDealer() + "%";
        } else {
            minDis = UiHelper.toDisplayString(this, product.getMinDiscountAmountForDealer());
            maxDis = UiHelper.toDisplayString(this, product.getMaxDiscountAmountForDealer());
            defDis = UiHelper.toDisplayString(this, product.getDefaultDiscountAmountForDealer());
        }
        dealerMinDiscount.setText(UiHelper.formatResourceWithArg(this, R.string.min_discount_tv, minDis));
        dealerMaxDiscount.setText(UiHelper.formatResourceWithArg(this, R.string.max_discount_tv, maxDis));
        dealerDefaultDiscount.setText(UiHelper.formatResourceWithArg(this, R.string.default_discount_tv, defDis));
        // customer min, max & default discounts
        if (customerPercentage) {
            // In percentage mode the customer tier uses the getters without a tier name, and in
            // amount mode it uses the retailer amount getters.
            minDis = product.getMinDiscount() + "%";
            maxDis = product.getMaxDiscount() + "%";
            defDis = product.getDefaultDiscount() + "%";
        } else {
            minDis = UiHelper.toDisplayString(this, product.getMinDiscountAmountForRetailer());
            maxDis = UiHelper.toDisplayString(this, product.getMaxDiscountAmountForRetailer());
            defDis = UiHelper.toDisplayString(this, product.getDefaultDiscountAmountForRetailer());
        }
        customerMinDiscount.setText(UiHelper.formatResourceWithArg(this, R.string.min_discount_tv, minDis));
        customerMaxDiscount.setText(UiHelper.formatResourceWithArg(this, R.string.max_discount_tv, maxDis));
        customerDefaultDiscount.setText(UiHelper.formatResourceWithArg(this, R.string.default_discount_tv, defDis));
        // description
        if (ListUtils.isEmpty(product.getDescription())) {
            // When the description layout is hidden, the description view keeps whatever text it
            // had before.
            descriptionLayout.setVisibility(View.GONE);
        } else {
            descriptionLayout.setVisibility(View.VISIBLE);
            description.setText(String.format("%s", product.getDescription()));
        }
        // display images
        List<ProductImageDTO> imageDtoList = product.getImageList();
        if (ListUtils.isEmpty(imageDtoList)) {
            slider.setVisibility(View.GONE);
        } else {
            slider.setVisibility(View.VISIBLE);
            // Old slides are removed first, so redrawing after a fetch replaces the images instead
            // of adding to them.
            slider.removeAllSliders();
            for (int i = 0; i < imageDtoList.size(); i++) {
                ProductImageDTO imageDto = imageDtoList.get(i);
                // Null entries and entries with an empty image are skipped, so the slider can stay
                // visible with no slides at all.
                if (imageDto == null) continue;
                if (ListUtils.isNotEmpty(imageDto.getImage())) {
                    BaseSliderView textSliderView = new TextSliderView(this);
                    textSliderView.setPicasso(Picasso.get());
                    textSliderView.image(ListUtils.toImageUrl(imageDto.getImage())).setScaleType(BaseSliderView.ScaleType.FitCenterCrop);
                    slider.addSlider(textSliderView);
                }
            }
            // The count is of list entries, not of slides added: a list with one valid entry and
            // one null entry keeps auto-cycling with a single slide.
            if (imageDtoList.size() == 1) {
                slider.stopAutoCycle();
            }
        }
    }

    @Override
    protected void applyPermissions() {
        super.applyPermissions();
        boolean dealerRole;
        // The role decides the visibility of only these seven dealer views; this method leaves the
        // distributor and customer rows as the layout set them.
        dealerRole = RoleChecker.hasRole(this, Role.DEALER);
        setViewVisible(forDealer, dealerRole);
        setViewVisible(dealerPrice, dealerRole);
        setViewVisible(dealerVat, dealerRole);
        setViewVisible(availableForDealerOrder, dealerRole);
        setViewVisible(dealerMinDiscount, dealerRole);
        setViewVisible(dealerMaxDiscount, dealerRole);
        setViewVisible(dealerDefaultDiscount, dealerRole);
    }

    /**
     * Only delegates; the base class's onCreate drives the setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The refresh item is added only for users holding at least one of the three product list
        // permissions.
        if (PermissionChecker.hasAnyPermission(this, Permission.PRODUCT_LIST_APP_TREE_VIEW, Permission.PRODUCT_LIST_APP_FOLDER_VIEW, Permission.PRODUCT_LIST_APP_PLAIN_LIST)) {
            // The item is added with Menu.NONE as its id, and onOptionsItemSelected matches on
            // that same value.
            MenuItem item = menu.add(Menu.NONE, Menu.NONE, Menu.NONE, this.getResources().getString(R.string.refresh));
            item.setIcon(R.drawable.baseline_sync_white_36).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any selected item whose id equals Menu.NONE starts a fetch; every other item goes to the
        // base class.
        if (id == Menu.NONE) {
            fetchProduct();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
