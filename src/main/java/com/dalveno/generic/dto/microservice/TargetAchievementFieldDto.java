/*
 * Pairs an id and a name with a list of SalesMetric entries, filled from JSON by Gson through the
 * @SerializedName keys. It also implements Serializable for Java serialization.
 */
package com.dalveno.generic.dto.microservice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.model.SalesMetric;

public class TargetAchievementFieldDto implements Serializable {

    /**
     * A primitive long, so it is 0 when the JSON omits the id.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    /**
     * Null when absent. The stored list is returned as is by the getter.
     */
    @SerializedName("targetFields")
    private List<SalesMetric> targetFields;

    public TargetAchievementFieldDto() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SalesMetric> getTargetFields() {
        return targetFields;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTargetFields(List<SalesMetric> targetFields) {
        this.targetFields = targetFields;
    }

    @Override
    public String toString() {
        // Builds the text from the fields, quoting name, with targetFields rendered by the list's
        // and SalesMetric's own toString.
        return "RetailSalesTargetDTO{" + "id=" + id + ", name='" + name + '\'' + ", targetFields=" + targetFields + '}';
    }
}
