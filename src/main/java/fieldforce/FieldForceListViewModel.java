package fieldforce;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalveno.generic.dto.microservice.MarketWithFieldForceDto;

import java.util.ArrayList;
import java.util.List;

/**
 * The team tree screen's state. getMarketToLoad() carries the market whose team is shown (null:
 * the user's own); setting it, even to the same id, makes it emit and the screen load that market.
 * getMarkets() publishes the loaded rows; the rows shown are kept apart, so keeping them does
 * not publish again.
 */
public class FieldForceListViewModel extends ViewModel {
    private final MutableLiveData<Long> marketToLoad = new MutableLiveData<>();
    private final MutableLiveData<List<MarketWithFieldForceDto>> markets = new MutableLiveData<>();
    private final List<MarketWithFieldForceDto> shownMarkets = new ArrayList<>();
    private Long marketId;

    public Long getMarketId() {
        return marketId;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
        marketToLoad.setValue(marketId);
    }

    /** Remembers the market being loaded, so that a refresh reloads it. */
    public void loadMarket(Long marketId) {
        this.marketId = marketId;
    }

    public LiveData<List<MarketWithFieldForceDto>> getMarkets() {
        return markets;
    }

    public LiveData<Long> getMarketToLoad() {
        return marketToLoad;
    }

    public void clearMarkets() {
        shownMarkets.clear();
    }

    public void updateMarkets(List<MarketWithFieldForceDto> list) {
        if (list != null) shownMarkets.addAll(list);
    }

    public void handleMarkets(List<MarketWithFieldForceDto> list) {
        markets.setValue(list);
    }
}
