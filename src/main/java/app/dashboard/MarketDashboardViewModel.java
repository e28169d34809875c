/*
 * Builds, once in the constructor, the data a market dashboard screen observes: a permission flag,
 * a sales total read from a repository, party items from a DAO, and the cached market entries for
 * the current user's market levels. For each level it walks up from the user's market to the
 * market at that level, writes that market's name into the local database under the level id, and
 * then returns the live entries for all of those ids. The level map filled during that pass is
 * handed to the view through getMarketLevelsById. The selected count and the loaded flag are only
 * stored here and are set by callers.
 */
package app.dashboard;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cache.CacheEntry;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.UserDTO;

import app.storage.LocalDatabase;
import data.PartyDaoProvider;

import app.db.MarketLevelRepository;
import app.db.SalesCountRepository;

import entity.MarketEntity;
import entity.PartyItem;

import helper.CurrentUserProvider;
import helper.PermissionChecker;
import repository.MarketRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.Permission;
import app.util.ListUtils;

/**
 * View model for market dashboard
 */
public class MarketDashboardViewModel extends AndroidViewModel {

    /**
     * Posted once in the constructor and never changed afterwards by this class.
     */
    private MutableLiveData<Integer> totalCount;
    private MutableLiveData<Integer> selectedCount;
    // Market levels by id
    private Map<Long, MarketLevelDTO> marketLevelsById = new HashMap<>();
    private LiveData<List<CacheEntry>> marketItems;
    private LiveData<List<PartyItem>> partyItems;
    /**
     * Stored only for callers through setLoaded and isLoaded, so it lives as long as the view
     * model does, across configuration changes.
     */
    private boolean loaded;
    private boolean marketAndPartyInfoEnabled;

    public MarketDashboardViewModel(Application application) {
        super(application);
        totalCount = new MutableLiveData<>();
        selectedCount = new MutableLiveData<>();
        AppDatabase appDatabase = ((DalveNoApplication) getApplication()).getDatabase();
        Context context = application.getApplicationContext();
        marketAndPartyInfoEnabled = PermissionChecker.hasPermission(context, Permission.APP_DASHBOARD_MARKET_AND_PARTY_INFO);
        SalesCountRepository repository = new SalesCountRepository(context);
        // postValue delivers the total to observers later on the main thread, so it is not
        // readable right after construction.
        totalCount.postValue(repository.getTotalCount());
        MarketLevelRepository marketLevelRepository = new MarketLevelRepository(context);
        List<MarketLevelDTO> currentMarketLevels = marketLevelRepository.getMarketLevels(CurrentUserProvider.getCurrentUserId(context));
        LocalDatabase localDatabase = LocalDatabase.getInstance(appDatabase);
        marketItems = loadMarketItems(currentMarketLevels, localDatabase);
        PartyDaoProvider provider = PartyDaoProvider.getInstance(appDatabase);
        partyItems = provider.getAll();
    }

    // load market items
    private LiveData<List<CacheEntry>> loadMarketItems(List<MarketLevelDTO> marketLevelDtos, LocalDatabase localDatabase) {
        // Clearing first means the map holds only the levels passed to this call.
        marketLevelsById.clear();
        List<String> marketLevelIds = new ArrayList<>();
        if (ListUtils.isNotEmpty(marketLevelDtos)) {
            for (MarketLevelDTO dto : marketLevelDtos) {
                // Null DTOs or null ids are skipped, so they reach neither the id list nor the
                // map. With a null or empty list, getEntries receives an empty id list.
                if (dto != null && dto.getId() != null) {
                    marketLevelIds.add(dto.getId().toString());
                    marketLevelsById.put(dto.getId(), dto);
                    // the entry of a level holds the name of the user's market at that level
                    MarketEntity market = userMarketAt(dto.getId());
                    // When the user has no market at this level, nothing is written for that level
                    // id.
                    if (market != null) localDatabase.put(dto.getId().toString(), market.getName());
                }
            }
        }
        // The ids are passed as strings, and the grid adapter turns each entry key back into a
        // Long to find the level in the map.
        return localDatabase.getEntries(marketLevelIds);
    }

    /** The signed-in user's market, or the market above it, at the market level levelId. */
    private MarketEntity userMarketAt(Long levelId) {
        // The user and the repository are fetched again on each call, and the method is called
        // once per level. Example: the user's market sits at level 3 with a parent at level 2, and
        // levelId is 2. The level-3 market does not match, so its parent is fetched, matches, and
        // is returned.
        UserDTO user = CurrentUserProvider.getCurrentUser(getApplication());
        MarketRepository markets = MarketRepository.getInstance(getApplication());
        MarketEntity market = user == null || user.getMarketId() == null ? null : markets.getMarket(user.getMarketId());
        // equals compares the boxed ids by value. The walk stops at a match, or with null at a
        // market whose parent id is null or whose parent lookup returns null.
        while (market != null && !levelId.equals(market.getLevelId())) {
            market = market.getParentId() == null ? null : markets.getMarket(market.getParentId());
        }
        return market;
    }

    /**
     * Returns the map itself, not a copy, and the adapter keeps this reference.
     */
    public Map<Long, MarketLevelDTO> getMarketLevelsById() {
        return marketLevelsById;
    }

    public LiveData<List<CacheEntry>> getMarketItems() {
        return marketItems;
    }

    public LiveData<List<PartyItem>> getPartyItems() {
        return partyItems;
    }

    public LiveData<Integer> getTotalCount() {
        return totalCount;
    }

    public LiveData<Integer> getSelectedCount() {
        return selectedCount;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * postValue may be called from any thread. Observers get the value later on the main thread,
     * and several quick posts can reach them as only the last one.
     */
    public void setSelectedCount(Integer selectedCount) {
        this.selectedCount.postValue(selectedCount);
    }

    public boolean isMarketAndPartyInfoEnabled() {
        return marketAndPartyInfoEnabled;
    }
}
