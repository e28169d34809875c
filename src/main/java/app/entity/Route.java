/*
 * Maps a row of the products table for Room. ProductRepository fills and reads the same table
 * through raw SQL, so these field and column names have to agree with the keys it uses.
 */
package app.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A product row of the local products table (ProductTablesMigration); the filter sheet offers it
 * as the product to filter by.
 */
@Entity(tableName = "products")
public class Route {
    /**
     * Local autoincrement key, distinct from the server product id below.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "__id")
    public Long localId;
    /**
     * Server product id, in the column named id that ProductRepository deletes and looks up by.
     */
    @ColumnInfo(name = "id")
    public Long productId;
    public String name;
    public String code;
    public Long productTypeId;
    public String productTypeName;
    public Double packSize;
    public Double tradePrice;
    public Double vat;
    public Double dealerPrice;
    public Double dealerVat;
    public Double retailerPrice;
    public Double rpVat;
    public Long productGroupId;
    public String productGroupName;
    public Double maxRetailPrice;
    public Long discountApplicable;
    public Long onlyPromotional;
    public String productTagList;
    public Long productLineId;
    public String productLineName;
    public String productBrand;
    public Long productBrandId;
    public String productBrandName;
    public String description;
    public Double minDiscount;
    public Double maxDiscount;
    public Double defaultDiscount;
    public Double minDiscountDistributor;
    public Double maxDiscountDistributor;
    public Double defaultDiscountDistributor;
    public Double minDiscountDealer;
    public Double maxDiscountDealer;
    public Double defaultDiscountDealer;
    /**
     * Availability flags are held as Long, the integer form SQLite stores them in.
     */
    public Long availableForPrimaryOrder;
    public Long availableForSecondaryOrder;
    /**
     * Image paths joined with commas, as ProductRepository.save writes them; empty when the
     * product had none.
     */
    public String imageUrlList;
    public Double unitVolume;
    public Double minDiscountAmountForDistributor;
    public Double maxDiscountAmountForDistributor;
    public Double defaultDiscountAmountForDistributor;
    public Double minDiscountAmountForDealer;
    public Double maxDiscountAmountForDealer;
    public Double defaultDiscountAmountForDealer;
    public Double minDiscountAmountForCustomer;
    public Double maxDiscountAmountForCustomer;
    public Double defaultDiscountAmountForCustomer;
    public String measurementUnit;
    /**
     * Order quantities are text; ProductRepository.getProduct copies these three into the
     * ProductDTO as strings.
     */
    public String distributorOrderQuantity;
    public String distributorPriceFormula;
    public String dealerOrderQuantity;
    public String dealerPriceFormula;
    public String customerOrderQuantity;
    public String customerPriceFormula;
    public String measureUnitForPack;
    public String measurementUnitForUnit;
    public Long availableForDealerOrder;
    public Long hasOffer;

    /**
     * Returns the server id, not localId.
     */
    public Long getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }
}
