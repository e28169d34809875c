package repository;

import android.content.Context;

import com.dalveno.afm.R;
import com.dalveno.generic.dto.MarketDTO;
import com.dalveno.generic.dto.MarketLevelDTO;
import com.dalveno.generic.dto.UserDTO;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import entity.MarketEntity;
import helper.CurrentUserProvider;

/**
 * The markets and market levels kept on the device, read from the data file res/raw/markets.json
 * that ships with the app. Reads may block, so the screens run getMarkets off the main thread.
 */
public class MarketRepository {

    private static MarketRepository instance;

    private final List<MarketEntity> markets;
    private final List<MarketLevelDTO> marketLevels;

    private MarketRepository(Context context) {
        Data data;
        try (Reader reader = new InputStreamReader(
                context.getResources().openRawResource(R.raw.markets), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, Data.class);
        } catch (Exception ex) {
            throw new IllegalStateException("Cannot read the local markets", ex);
        }
        markets = data.markets != null ? data.markets : new ArrayList<>();
        marketLevels = data.marketLevels != null ? data.marketLevels : new ArrayList<>();
        marketLevels.sort(Comparator.comparing(MarketLevelDTO::getRank));
    }

    public static synchronized MarketRepository getInstance(Context context) {
        if (instance == null) {
            instance = new MarketRepository(context.getApplicationContext());
        }
        return instance;
    }

    /** The markets of the level of this rank, under parentId when one is given. */
    public List<MarketEntity> getMarkets(int level, Long parentId) {
        List<MarketEntity> result = new ArrayList<>();
        for (MarketEntity market : markets) {
            if (Objects.equals(market.getLevelRank(), level)
                    && (parentId == null || parentId.equals(market.getParentId()))) {
                result.add(market);
            }
        }
        return result;
    }

    public MarketEntity getMarket(Long id) {
        for (MarketEntity market : markets) {
            if (market.getId().equals(id)) return market;
        }
        return null;
    }

    /** The signed-in user's own market, with its name; null when the user has none. */
    public MarketDTO getUserMarket(Context context) {
        UserDTO user = CurrentUserProvider.getCurrentUser(context);
        if (user == null || user.getMarketId() == null) return null;
        MarketDTO market = new MarketDTO();
        market.setId(user.getMarketId());
        MarketEntity entity = getMarket(user.getMarketId());
        market.setName(entity == null ? null : entity.getName());
        return market;
    }

    /** The market levels, from the top rank down. */
    public List<MarketLevelDTO> getMarketLevels() {
        return Collections.unmodifiableList(marketLevels);
    }

    private static class Data {
        List<MarketLevelDTO> marketLevels;
        List<MarketEntity> markets;
    }
}
