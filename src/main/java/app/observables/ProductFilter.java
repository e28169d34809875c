/*
 * Holds the product list's filter choices as a data-binding observable. Each setter notifies only
 * when its value changes, so bound views are not refreshed when a setter is called with the value
 * the field already holds. copy makes a new observable with no registered callbacks, carrying over
 * the source's values.
 */
package app.observables;

import app.util.ListUtils;

public class ProductFilter extends androidx.databinding.BaseObservable {
    private String name;
    private model.Brand brand;
    private model.Category category;
    private model.FilterRegion region;
    private model.Option option;

    /**
     * Creates a copy
     */
    public static ProductFilter copy(ProductFilter source) {
        // A null source gives null rather than an empty filter.
        if (source == null) return null;
        // No notifications fire because the setters are bypassed.
        ProductFilter instance = new ProductFilter();
        // Fields are copied by reference, so the copy shares the brand, category, region and
        // option objects with its source.
        instance.name = source.name;
        instance.brand = source.brand;
        instance.category = source.category;
        instance.region = source.region;
        instance.option = source.option;
        return instance;
    }

    public String getName() {
        return name;
    }

    public model.Option getOption() {
        return option;
    }

    public model.FilterRegion getRegion() {
        return region;
    }

    public model.Category getCategory() {
        return category;
    }

    public model.Brand getBrand() {
        return brand;
    }

    /**
     * Only name goes through ListUtils.isEqual; every other setter here compares references with
     * !=.
     */
    public void setName(String value) {
        if (!ListUtils.isEqual(this.name, value)) {
            this.name = value;
            // Callbacks registered through addOnPropertyChangedCallback receive this id, and each
            // setter passes its own, so a listener can tell which field changed.
            notifyPropertyChanged(6);
        }
    }

    /**
     * An equal but distinct object still notifies, since only the reference is compared.
     */
    public void setOption(model.Option value) {
        if (this.option != value) {
            this.option = value;
            notifyPropertyChanged(87);
        }
    }

    public void setRegion(model.FilterRegion value) {
        if (this.region != value) {
            this.region = value;
            notifyPropertyChanged(117);
        }
    }

    public void setCategory(model.Category value) {
        if (this.category != value) {
            this.category = value;
            notifyPropertyChanged(152);
        }
    }

    public void setBrand(model.Brand value) {
        if (this.brand != value) {
            this.brand = value;
            notifyPropertyChanged(153);
        }
    }
}
