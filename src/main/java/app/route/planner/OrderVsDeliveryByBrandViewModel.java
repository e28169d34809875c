/*
 * Holds the per-brand order against delivery rows in LiveData, so observers receive the latest
 * list again after view recreation. The brand fragment obtains this view model from its parent
 * fragment's scope, writes the list from its API callback and observes it to redraw.
 */
package app.route.planner;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.OrderVsDeliveryByBrandDto;

import java.util.List;

/**
 * Order Vs Delivery By Brand View Model
 */
public class OrderVsDeliveryByBrandViewModel extends AndroidViewModel {
    private MutableLiveData<List<OrderVsDeliveryByBrandDto>> orders;

    /**
     * Instantiates a new order vs delivery by brand view model
     *
     * @param application the application
     */
    public OrderVsDeliveryByBrandViewModel(Application application) {
        super(application);
        orders = new MutableLiveData<>();
    }

    /**
     * Gets orders.
     *
     * @return the orders
     */
    public LiveData<List<OrderVsDeliveryByBrandDto>> getOrders() {
        return orders;
    }

    /**
     * Sets orders.
     *
     * @param list the orders list
     */
    public void setOrders(List<OrderVsDeliveryByBrandDto>  list) {
        // setValue must run on the main thread and delivers synchronously; a null list is stored
        // and passed to observers unchanged.
        this.orders.setValue(list);
    }
}
