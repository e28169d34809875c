/*
 * Stores products in the local products table and reads one back by id, using raw SQL on the Room
 * database's writable handle rather than a DAO. The constructor opens that handle and applies the
 * 8-to-9 product migration. save turns a ProductDTO into column values and swaps the row inside
 * one transaction. getProduct reads a few columns back into a fresh ProductDTO.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ProductDTO;
import com.dalveno.generic.dto.ProductImageDTO;

import java.util.ArrayList;
import java.util.List;

import app.db.migrations.ProductTablesMigration;

/**
 * The local products table (schema: ProductTablesMigration, run here too, as its statements only
 * create what is missing). A product is stored under its id, replacing the row it had.
 */
public class ProductRepository {
    /**
     * Writable handle that both save and getProduct use, taken from the application singleton.
     */
    private final SupportSQLiteDatabase database;

    public ProductRepository(Context context) {
        database = DalveNoApplication.getInstance().getDatabase().getOpenHelper().getWritableDatabase();
        // Runs on every construction, so the products table is in place before the first save or
        // read.
        new ProductTablesMigration(8, 9).migrate(database);
    }

    public void save(ProductDTO product) {
        // A product without an id is dropped without notice, since the id is the key that both the
        // delete and the lookup use.
        if (product == null || product.getId() == null) return;
        ContentValues values = new ContentValues();
        values.put("id", product.getId());
        values.put("name", product.getName());
        values.put("code", product.getCode());
        values.put("productBrandName", product.getProductBrandName());
        values.put("maxRetailPrice", product.getMaxRetailPrice());
        values.put("tradePrice", product.getTradePrice());
        values.put("vat", product.getVat());
        values.put("dealerPrice", product.getDealerPrice());
        values.put("dealerVat", product.getDealerVat());
        values.put("retailerPrice", product.getRetailerPrice());
        values.put("rpVat", product.getRPVat());
        values.put("description", product.getDescription());
        values.put("availableForPrimaryOrder", product.getAvailableForPrimaryOrder());
        values.put("availableForDealerOrder", product.getAvailableForDealerOrder());
        values.put("availableForSecondaryOrder", product.getAvailableForSecondaryOrder());
        values.put("minDiscount", product.getMinDiscount());
        values.put("maxDiscount", product.getMaxDiscount());
        values.put("defaultDiscount", product.getDefaultDiscount());
        values.put("minDiscountDistributor", product.getMinDiscountForDistributor());
        values.put("maxDiscountDistributor", product.getMaxDiscountForDistributor());
        values.put("defaultDiscountDistributor", product.getDefaultDiscountForDistributor());
        values.put("minDiscountDealer", product.getMinDiscountForDealer());
        values.put("maxDiscountDealer", product.getMaxDiscountForDealer());
        values.put("defaultDiscountDealer", product.getDefaultDiscountForDealer());
        values.put("minDiscountAmountForDistributor", product.getMinDiscountAmountForDistributor());
        values.put("maxDiscountAmountForDistributor", product.getMaxDiscountAmountForDistributor());
        values.put("defaultDiscountAmountForDistributor", product.getDefaultDiscountAmountForDistributor());
        values.put("minDiscountAmountForDealer", product.getMinDiscountAmountForDealer());
        values.put("maxDiscountAmountForDealer", product.getMaxDiscountAmountForDealer());
        values.put("defaultDiscountAmountForDealer", product.getDefaultDiscountAmountForDealer());
        // The three customer amount columns take the product's retailer amounts.
        values.put("minDiscountAmountForCustomer", product.getMinDiscountAmountForRetailer());
        values.put("maxDiscountAmountForCustomer", product.getMaxDiscountAmountForRetailer());
        values.put("defaultDiscountAmountForCustomer", product.getDefaultDiscountAmountForRetailer());
        List<String> images = new ArrayList<>();
        if (product.getImageList() != null) {
            for (ProductImageDTO image : product.getImageList()) {
                // Null entries and entries without an image are skipped, so images a.jpg, null,
                // b.jpg are stored as a.jpg,b.jpg; a null or empty list stores an empty string.
                if (image != null && image.getImage() != null) images.add(image.getImage());
            }
        }
        values.put("imageUrlList", String.join(",", images));
        database.beginTransaction();
        try {
            // Deleting every row with this id before inserting leaves one row for the product.
            // Doing both in one transaction means a failed insert also undoes the delete, so the
            // old row stays.
            database.delete("products", "id = ?", new Object[]{product.getId()});
            database.insert("products", SQLiteDatabase.CONFLICT_REPLACE, values);
            database.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was not reached, as when the insert throws, ending the
            // transaction rolls both steps back.
            database.endTransaction();
        }
    }

    /** The stored product with this id, or null when there is none. */
    public ProductDTO getProduct(Long id) {
        if (id == null) return null;
        // Columns are read by position, so the getters below must follow this SELECT order; the
        // cursor is closed when the block exits.
        try (Cursor cursor = database.query("SELECT id, name, code, distributorOrderQuantity, dealerOrderQuantity, customerOrderQuantity, productBrandName"
                        + " FROM products WHERE id = ?", new Object[]{id})) {
            // No matching row gives null; with several rows, only the first is read.
            if (!cursor.moveToFirst()) return null;
            ProductDTO product = new ProductDTO();
            product.setId(cursor.getLong(0));
            product.setName(cursor.getString(1));
            product.setCode(cursor.getString(2));
            product.setDistributorOrderQuantity(cursor.getString(3));
            product.setDealerOrderQuantity(cursor.getString(4));
            product.setCustomerOrderQuantity(cursor.getString(5));
            product.setProductBrandName(cursor.getString(6));
            return product;
        }
    }
}
