package kpi;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.microservice.PlanVisitOrderInvoiceKpiDto;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import common.MarketQuery;
import entity.MarketEntity;
import repository.MarketRepository;

/**
 * The KPI report's state: the rows, the date range, the market history (a stack whose top is the
 * market shown) and the market levels by rank.
 */
public class UserKpiViewModel extends AndroidViewModel {

    private final MutableLiveData<List<PlanVisitOrderInvoiceKpiDto>> kpiList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> marketMode = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> empty = new MutableLiveData<>(false);
    private final List<MarketQuery> marketStack = new ArrayList<>();
    private MarketQuery currentMarket;
    private Calendar fromDate;
    private Calendar toDate;

    public UserKpiViewModel(@NonNull Application application) {
        super(application);
    }

    public Context getAppContext() {
        return getApplication();
    }

    public LiveData<List<PlanVisitOrderInvoiceKpiDto>> getKpiList() {
        return kpiList;
    }

    public void setKpiList(List<PlanVisitOrderInvoiceKpiDto> list) {
        kpiList.setValue(list);
    }

    public LiveData<Boolean> getEmpty() {
        return empty;
    }

    public void onKpiListLoaded() {
        empty.setValue(false);
    }

    public void onKpiListEmpty() {
        kpiList.setValue(new ArrayList<>());
        empty.setValue(true);
    }

    public Calendar getFromDate() {
        return fromDate;
    }

    public void setFromDate(Calendar fromDate) {
        this.fromDate = fromDate;
    }

    public Calendar getToDate() {
        return toDate;
    }

    public void setToDate(Calendar toDate) {
        this.toDate = toDate;
    }

    /** True while a market (not only a level) is shown. */
    public LiveData<Boolean> getMarketMode() {
        return marketMode;
    }

    public List<MarketQuery> getMarketStack() {
        return marketStack;
    }

    public void addMarket(MarketQuery market) {
        marketStack.add(market);
    }

    /**
     * Drops the market shown from the history and gives the market before it; when there is none
     * or the one before is the level-only start, the level the dropped market was shown at (a
     * query without a market); null when there was nothing to drop.
     */
    public MarketQuery getPreviousMarket() {
        MarketQuery dropped = marketStack.isEmpty() ? null : marketStack.remove(marketStack.size() - 1);
        MarketQuery previous = marketStack.isEmpty() ? null : marketStack.get(marketStack.size() - 1);
        if (previous != null && previous.getMarketId() != null) return previous;
        return dropped == null ? null : new MarketQuery(null, dropped.getLevelId());
    }

    public MarketQuery getCurrentMarket() {
        return currentMarket;
    }

    /** Makes the market current, with its names and level from the local markets. */
    public void setCurrentMarket(MarketQuery market) {
        currentMarket = market;
        if (market != null) {
            MarketRepository markets = MarketRepository.getInstance(getApplication());
            MarketEntity entity = market.getMarketId() != null ? markets.getMarket(market.getMarketId()) : null;
            if (entity != null) {
                market.setNames(entity.getName(), entity.getCode(), entity.getLevelId(), entity.getLevelName());
            } else {
                MarketLevelDTO level = findLevel(market.getLevelId(), null);
                if (level != null) market.setNames(null, null, level.getId(), level.getMarketLevelName());
            }
        }
        marketMode.setValue(market != null && market.getMarketId() != null);
    }

    public Long getMarketLevelIdByRank(int rank) {
        MarketLevelDTO level = findLevel(null, rank);
        return level != null ? level.getId() : null;
    }

    public Integer getRankByMarketLevelId(Long levelId) {
        MarketLevelDTO level = findLevel(levelId, null);
        return level != null ? level.getRank() : null;
    }

    private MarketLevelDTO findLevel(Long id, Integer rank) {
        for (MarketLevelDTO level : MarketRepository.getInstance(getApplication()).getMarketLevels()) {
            if ((id != null && id.equals(level.getId())) || (rank != null && Objects.equals(rank, level.getRank()))) {
                return level;
            }
        }
        return null;
    }
}
