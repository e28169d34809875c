package app.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A product brand of the local product_brands table; the filter sheet offers it as the brand. */
@Entity(tableName = "product_brands")
public class Territory {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "__id")
    public Long localId;
    @ColumnInfo(name = "id")
    public Long brandId;
    public String name;

    public Long getBrandId() {
        return brandId;
    }

    public String getName() {
        return name;
    }
}
