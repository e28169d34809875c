package app.cache;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Calendar;

/**
 * One key/value row of the shared_prefs cache; date is the time it was last stored.
 */
@Entity(tableName = "shared_prefs")
public class CacheEntry {
    /**
     * A boxed Long, so a new row can leave it null and Room generates the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "__id")
    private Long localId;
    /**
     * Not unique at the table level, so nothing in this entity stops two rows with the same key.
     */
    private String key;
    private String value;
    @ColumnInfo(name = "lastUpdateTime")
    private Calendar date;

    public Long getLocalId() { return localId; }
    public void setLocalId(Long localId) { this.localId = localId; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public Calendar getDate() { return date; }
    public void setDate(Calendar date) { this.date = date; }
}
