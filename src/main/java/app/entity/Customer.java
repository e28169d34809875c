/*
 * Room entity for one customers row, kept apart from its server id by a local autoincrement key.
 */
package app.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A customer (retailer) of the local customers table. */
@Entity(tableName = "customers")
public class Customer {
    /**
     * Left null on insert so Room assigns the next key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "__id")
    public Long localId;
    public Long id;
    public String name;
    public String code;
    public String mobile;
    public String address;
    public Long marketId;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
