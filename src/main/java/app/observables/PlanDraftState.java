package app.observables;

/**
 * Observable holder for a plan, region, channel and segment plus an enabled flag; field for field
 * it matches PlanState, including its notification ids.
 */
public class PlanDraftState extends androidx.databinding.BaseObservable {
    private model.Plan plan;
    private model.Region region;
    private model.Channel channel;
    private model.Segment segment;
    private boolean enabled;

    public model.Plan getPlan() {
        return plan;
    }

    public model.Region getRegion() {
        return region;
    }

    public model.Channel getChannel() {
        return channel;
    }

    public model.Segment getSegment() {
        return segment;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Unlike the other setters, this one never calls notifyPropertyChanged, so bound views are not
     * told when enabled changes.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPlan(model.Plan value) {
        // Reference comparison: setting the same object again does nothing, and a different but
        // equal object still notifies.
        if (this.plan != value) {
            this.plan = value;
            notifyPropertyChanged(109);
        }
    }

    public void setRegion(model.Region value) {
        if (this.region != value) {
            this.region = value;
            notifyPropertyChanged(111);
        }
    }

    public void setChannel(model.Channel value) {
        if (this.channel != value) {
            this.channel = value;
            notifyPropertyChanged(112);
        }
    }

    public void setSegment(model.Segment value) {
        if (this.segment != value) {
            this.segment = value;
            notifyPropertyChanged(115);
        }
    }
}
