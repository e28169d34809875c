package entity;

/** A market of the local market tree, with its parent and its market level. */
public class MarketEntity {

    private Long id;
    private String name;
    private String code;
    private Long parentId;
    private Long levelId;
    private String levelName;
    private Integer levelRank;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Long getParentId() {
        return parentId;
    }

    public Long getLevelId() {
        return levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public Integer getLevelRank() {
        return levelRank;
    }
}
