package app.db;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.dto.ProductDTO;

import app.db.migrations.ProductTablesMigration;

/** Reads products from the local products table. */
public class ProductRepository {

    private final Context context;

    public ProductRepository(Context context) {
        this.context = context;
    }

    /** The stored product with this id, or null when there is none. */
    public ProductDTO getProduct(Long id) {
        if (id == null) return null;
        SupportSQLiteDatabase db = ((DalveNoApplication) context.getApplicationContext()).getDatabase()
                .getOpenHelper().getWritableDatabase();
        // A database created at the current version has no products table yet: the migration that
        // adds it runs only on upgrades, and it creates nothing that is there already.
        new ProductTablesMigration(8, 9).migrate(db);
        try (Cursor cursor = db.query("SELECT id, name, code, distributorOrderQuantity, dealerOrderQuantity, customerOrderQuantity"
                        + " FROM products WHERE id = ?", new Object[]{id})) {
            if (!cursor.moveToFirst()) return null;
            ProductDTO product = new ProductDTO();
            product.setId(cursor.getLong(0));
            product.setName(cursor.getString(1));
            product.setCode(cursor.getString(2));
            product.setDistributorOrderQuantity(cursor.getString(3));
            product.setDealerOrderQuantity(cursor.getString(4));
            product.setCustomerOrderQuantity(cursor.getString(5));
            return product;
        }
    }
}
