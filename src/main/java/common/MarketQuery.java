package common;

import com.dalveno.generic.dto.MarketLevelDTO;

import model.SelectionItem;

/**
 * One step of a report's market history: a market (none for the user's own level) and the market
 * level the report is asked at, with the names the summary line shows.
 */
public class MarketQuery {

    private Long marketId;
    private String marketName;
    private String marketCode;
    private Long levelId;
    private String levelName;

    public MarketQuery(SelectionItem market, MarketLevelDTO level) {
        if (market != null) {
            marketId = market.getId();
            marketName = market.getName();
            marketCode = market.getCode();
        }
        if (level != null) {
            levelId = level.getId();
            levelName = level.getMarketLevelName();
        }
    }

    public MarketQuery(Long marketId, Long levelId) {
        this.marketId = marketId;
        this.levelId = levelId;
    }

    public MarketQuery(Long marketId) {
        this(marketId, null);
    }

    /** Fills in the names of a query built from ids. */
    public void setNames(String marketName, String marketCode, Long levelId, String levelName) {
        this.marketName = marketName;
        this.marketCode = marketCode;
        this.levelId = levelId;
        this.levelName = levelName;
    }

    public Long getMarketId() {
        return marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public Long getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }
}
