/*
 * Observable option and choice for data binding. Option notifies with id 87 on a reference change,
 * and choice has no setter in this class.
 */
package app.observables;

public class SelectionState extends androidx.databinding.BaseObservable {
    private model.Option option;
    private model.Choice choice;
    
    public model.Option getOption() {
        return option;
    }
    
    public model.Choice getChoice() {
        return choice;
    }
    
    public void setOption(model.Option value) {
        if (this.option != value) {
            this.option = value;
            notifyPropertyChanged(87);
        }
    }
}
