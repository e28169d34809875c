/*
 * Holds the state of the market-by-product target-achievement screen across configuration changes.
 * The report's field is held as a plain value, while the date, the rows and level visibility are
 * LiveData for observers. Rows are staged by setItems and reach observers only on refreshItems. A
 * list of MarketQuery entries serves as a back stack for drilling down. Market levels are read
 * from the MarketRepository singleton on each lookup and matched by rank.
 */
package targetachievement;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.microservice.MarketProductTargetAchievementDto;
import com.dalveno.generic.dto.microservice.TargetAchievementFieldDto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import common.MarketQuery;
import repository.MarketRepository;

/**
 * The market x product report's state: its field, month, rows and market query history. A market
 * level's index is its rank, as the local market reads take it.
 */
public class MarketProductTargetAchievementViewModel extends AndroidViewModel {

    private TargetAchievementFieldDto field;
    private final MutableLiveData<Calendar> date = new MutableLiveData<>();
    private final MutableLiveData<List<MarketProductTargetAchievementDto>> items = new MutableLiveData<>();
    private final MutableLiveData<Boolean> levelVisible = new MutableLiveData<>(false);
    private final List<MarketQuery> queries = new ArrayList<>();
    /**
     * Staged rows, kept apart from items so that setting them does not notify observers until
     * refreshItems.
     */
    private List<MarketProductTargetAchievementDto> loadedItems;
    private MarketQuery query;

    public MarketProductTargetAchievementViewModel(@NonNull Application application) {
        super(application);
    }

    public Context getAppContext() {
        return getApplication();
    }

    public TargetAchievementFieldDto getField() {
        return field;
    }

    public void setField(TargetAchievementFieldDto field) {
        this.field = field;
    }

    public LiveData<Calendar> getDate() {
        return date;
    }

    /**
     * LiveData.setValue must be called on the main thread, as must the other setters that use it.
     */
    public void setDate(Calendar calendar) {
        date.setValue(calendar);
    }

    public LiveData<List<MarketProductTargetAchievementDto>> getItems() {
        return items;
    }

    public void setItems(List<MarketProductTargetAchievementDto> list) {
        loadedItems = list;
    }

    /** Publishes the rows last set. */
    public void refreshItems() {
        items.setValue(loadedItems);
    }

    /** True while a market below the user's own level is shown. */
    public LiveData<Boolean> getLevelVisible() {
        return levelVisible;
    }

    public MarketQuery getQuery() {
        return query;
    }

    public void setQuery(MarketQuery query) {
        this.query = query;
        // Visible only when a query exists and names a market; a null query or a null market id
        // both hide it.
        levelVisible.setValue(query != null && query.getMarketId() != null);
    }

    /**
     * Appends without checking for duplicates, so pushing the same query twice needs two pops to
     * get past it.
     */
    public void pushQuery(MarketQuery query) {
        queries.add(query);
    }

    /** Drops the query shown from the history and gives the one before it, null when none. */
    public MarketQuery popQuery() {
        // With history [A, B], this removes B and returns A. With only [A], nothing is removed and
        // null is returned, so the first query is never dropped.
        if (queries.size() < 2) return null;
        queries.remove(queries.size() - 1);
        return queries.get(queries.size() - 1);
    }

    public MarketLevelDTO getMarketLevel(int index) {
        for (MarketLevelDTO level : levels()) {
            // Objects.equals boxes index and compares it to the rank, so a level with a null rank
            // never matches; null is returned when no rank matches.
            if (Objects.equals(level.getRank(), index)) return level;
        }
        return null;
    }

    public Integer getMarketLevelIndex(Long levelId) {
        for (MarketLevelDTO level : levels()) {
            // A null levelId matches no level, because equals(null) is false.
            if (level.getId().equals(levelId)) return level.getRank();
        }
        return null;
    }

    public int getMaxMarketLevelIndex() {
        List<MarketLevelDTO> levels = levels();
        // Takes the rank of the last level in repository order, not the largest rank found by a
        // scan; an empty list gives 0.
        return levels.isEmpty() ? 0 : levels.get(levels.size() - 1).getRank();
    }

    private List<MarketLevelDTO> levels() {
        return MarketRepository.getInstance(getApplication()).getMarketLevels();
    }
}
