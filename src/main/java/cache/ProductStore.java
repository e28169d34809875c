package cache;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.ProductDTO;
import com.google.gson.Gson;

import app.storage.LocalDatabase;

/** Products kept in the key/value cache as JSON, one entry a product ("PRODUCT_" + id). */
public class ProductStore {
    private static final String KEY_PREFIX = "PRODUCT_";

    private final LocalDatabase localDatabase;

    private ProductStore(AppDatabase database) {
        localDatabase = LocalDatabase.getInstance(database);
    }

    public static ProductStore from(AppDatabase database) {
        return new ProductStore(database);
    }

    public void save(ProductDTO product) {
        if (product == null || product.getId() == null) return;
        localDatabase.put(KEY_PREFIX + product.getId(), new Gson().toJson(product));
    }

    /** The cached product with this id, null while there is none. */
    public LiveData<ProductDTO> getProduct(Long id) {
        return Transformations.map(localDatabase.getEntry(KEY_PREFIX + id),
                entry -> entry == null ? null : new Gson().fromJson(entry.getValue(), ProductDTO.class));
    }
}
