/*
 * Keeps the per-market order against delivery rows and the bread-crumb trail for the user
 * fragment, along with a set of the trail's ids that answers isSelected. setBreadCrumbs is the
 * only path that changes the trail, and it always rebuilds the id set before publishing, which
 * keeps the set and the trail in step. The current user's market level rank is read once at
 * construction and passed to TourHelper when addChildren builds a trail.
 */
package app.route.planner;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import helper.CurrentUserProvider;

import com.dalveno.generic.dto.OrderVsDeliveryByUserDto;
import com.dalveno.generic.dto.UserDTO;

import app.util.ListUtils;

import tour.TourDetail;

import app.tour.TourHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Order Vs Delivery By User View Model
 */
public class OrderVsDeliveryByUserViewModel extends AndroidViewModel {
    private MutableLiveData<List<OrderVsDeliveryByUserDto>> userOrders;
    private MutableLiveData<List<TourDetail>> breadCrumbs;
    /**
     * Stays 0 when there is no current user, role, market level or rank.
     */
    int marketRank;
    /**
     * Mirrors the ids of the non-null crumbs in the current trail; the null root crumb never
     * contributes.
     */
    private Set<Long> selectedIds;

    /**
     * Instantiates a new order vs delivery by user view model
     *
     * @param application the application
     */
    public OrderVsDeliveryByUserViewModel(Application application) {
        super(application);
        userOrders = new MutableLiveData<>();
        breadCrumbs = new MutableLiveData<>();
        selectedIds = new HashSet<>();

        UserDTO currentUser = CurrentUserProvider.getCurrentUser(application.getApplicationContext());
        if (currentUser != null && currentUser.getUserRole() != null) {
            if (currentUser.getUserRole().getMarketLevel() != null) {
                if (currentUser.getUserRole().getMarketLevel().getRank() != null) {
                    marketRank = currentUser.getUserRole().getMarketLevel().getRank();
                }
            }
        }
    }

    /**
     * Is selected.
     *
     * @param tourDetail the tour detail
     * @return the boolean
     */
    public boolean isSelected(TourDetail tourDetail) {
        // A null tour, such as the root crumb, never counts as selected.
        if (tourDetail == null) {
            return false;
        }
        return selectedIds.contains(tourDetail.getId());
    }

    /**
     * Add children.
     *
     * @param selectedTour the selected tour
     */
    public void addChildren(TourDetail selectedTour) {
        // A null tour leaves the trail as it is.
        if (selectedTour == null) {
            return;
        }
        List<TourDetail> children = new ArrayList<>();
        // The root crumb always comes first, followed by the children that
        // TourHelper.getChildTours returns for marketRank; when there are none, the trail is just
        // the root.
        children.add(null);

        List<TourDetail> childTours = TourHelper.getChildTours(selectedTour.getChildren(), marketRank);
        if (ListUtils.isNotEmpty(childTours)) {
            children.addAll(childTours);
        }
        setBreadCrumbs(children);
    }

    /**
     * Gets bread crumbs.
     *
     * @return the bread crumbs
     */
    public LiveData<List<TourDetail>> getBreadCrumbs() {
        return breadCrumbs;
    }

    /**
     * Gets orders.
     *
     * @return the orders
     */
    public LiveData<List<OrderVsDeliveryByUserDto>> getUserOrders() {
        return userOrders;
    }

    /**
     * Add to selected.
     *
     * @param tourDetails the tour details
     */
    public void addToSelected(List<TourDetail> tourDetails) {
        // Adds without clearing; setBreadCrumbs clears first, so the set matches the trail
        // exactly.
        if (tourDetails == null) {
            return;
        }
        for (TourDetail crumb : tourDetails) {
            if (crumb != null) {
                selectedIds.add(crumb.getId());
            }
        }
    }

    /**
     * Sets bread crumbs.
     *
     * @param tourDetails the bread crumb data list
     */
    public void setBreadCrumbs(List<TourDetail> tourDetails) {
        // Clearing first means crumbs dropped by truncation stop counting as selected; e.g.
        // cutting [root, A, B] to [root, A] leaves only A's id.
        selectedIds.clear();
        addToSelected(tourDetails);
        // setValue must run on the main thread and notifies observers even when the same list
        // object is passed back, as selectMarket does.
        this.breadCrumbs.setValue(tourDetails);
    }

    /**
     * Sets orders.
     *
     * @param userDtos the list
     */
    public void setUserOrders(List<OrderVsDeliveryByUserDto> userDtos) {
        this.userOrders.setValue(userDtos);
    }
}
