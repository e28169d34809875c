/*
 * Holds zero-sales rows per market and the market list the user picks from, both as LiveData. The
 * current user's market level rank, read once at construction, limits which child markets
 * loadSubMarkets offers. Selection is kept as a set of market ids, so isSelected matches by id
 * rather than by object.
 */
package app.ui.customer;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.UserDTO;
import com.dalveno.generic.dto.microservice.ZeroSalesInfoByMarketDto;

import app.util.ListUtils;

import helper.CurrentUserProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tour.TourDetail;

import app.hierarchy.MarketHierarchy;

public class MarketSalesViewModel extends AndroidViewModel {

    // rank of the current user's market level
    int rank;
    private MutableLiveData<List<ZeroSalesInfoByMarketDto>> marketSales = new MutableLiveData<>();
    private MutableLiveData<List<TourDetail>> markets = new MutableLiveData<>();
    private Set<Long> selectedIds = new HashSet<>();

    public MarketSalesViewModel(Application application) {
        super(application);
        // rank stays 0 when the user, role, market level or rank is missing.
        UserDTO user = CurrentUserProvider.getCurrentUser(application.getApplicationContext());
        if (user != null && user.getUserRole() != null
                && user.getUserRole().getMarketLevel() != null
                && user.getUserRole().getMarketLevel().getRank() != null) {
            rank = user.getUserRole().getMarketLevel().getRank();
        }
    }

    public boolean isSelected(TourDetail market) {
        if (market == null) return false;
        return selectedIds.contains(market.getId());
    }

    /**
     * Builds a list whose first entry is null, followed by the selected market's children that
     * pass MarketHierarchy.filterByRank; setSelected then selects those children by id and
     * publishes the whole list, null entry included.
     */
    public void loadSubMarkets(TourDetail selectedMarket) {
        if (selectedMarket == null) return;
        List<TourDetail> childRegions = new ArrayList<>();
        childRegions.add(null);
        List<TourDetail> subMarkets = MarketHierarchy.filterByRank(selectedMarket.getChildren(), rank);
        if (ListUtils.isNotEmpty(subMarkets)) {
            for (TourDetail sub : subMarkets) {
                childRegions.add(sub);
            }
        }
        setSelected(childRegions);
    }

    public LiveData<List<TourDetail>> getMarkets() {
        return markets;
    }

    public LiveData<List<ZeroSalesInfoByMarketDto>> getMarketSales() {
        return marketSales;
    }

    /**
     * Adds ids without clearing earlier ones and without publishing; null markets are skipped.
     */
    public void addSelected(List<TourDetail> markets) {
        if (markets == null) return;
        for (TourDetail market : markets) {
            if (market == null) continue;
            selectedIds.add(market.getId());
        }
    }

    /**
     * Clearing before adding keeps the selected ids matching exactly the non-null markets of the
     * published list.
     */
    public void setSelected(List<TourDetail> markets) {
        selectedIds.clear();
        addSelected(markets);
        this.markets.postValue(markets);
    }

    public void setMarketSales(List<ZeroSalesInfoByMarketDto> marketSales) {
        this.marketSales.postValue(marketSales);
    }

}
