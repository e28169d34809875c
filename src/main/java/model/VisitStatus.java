/*
 * Describes a visit status that Room stores in visit_status, with flags telling whether it applies
 * to distributors, customers or projects.
 */
package model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A visit status kept offline (row of visit_status); the flags say which visit targets it is for.
 */
@Entity(tableName = "visit_status")
public class VisitStatus {
    /**
     * This is Room's own key, stored in the __id column and assigned on insert when left null. It
     * is separate from the id field, which Room stores as an ordinary column with no uniqueness.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "__id")
    private Long localId;
    private Long id;
    private String name;
    /**
     * These are boxed Booleans, so each flag can be null as well as true or false; callers must
     * handle null before unboxing.
     */
    private Boolean forDistributor;
    private Boolean forCustomer;
    private Boolean forProject;

    public Long getLocalId() { return localId; }
    public void setLocalId(Long localId) { this.localId = localId; }
    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Boolean getForDistributor() { return forDistributor; }
    public void setForDistributor(Boolean forDistributor) { this.forDistributor = forDistributor; }
    public Boolean getForCustomer() { return forCustomer; }
    public void setForCustomer(Boolean forCustomer) { this.forCustomer = forCustomer; }
    public Boolean getForProject() { return forProject; }
    public void setForProject(Boolean forProject) { this.forProject = forProject; }
}
