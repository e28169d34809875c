package app.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A product line of the local product_lines table; the filter sheet's spinner offers it. */
@Entity(tableName = "product_lines")
public class Market {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "__id")
    public Long localId;
    @ColumnInfo(name = "id")
    public Long productLineId;
    public String name;

    public Long getId() {
        return productLineId;
    }

    public Long getProductLineId() {
        return productLineId;
    }

    public String getName() {
        return name;
    }
}
