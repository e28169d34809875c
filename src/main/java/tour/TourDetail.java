package tour;

import java.io.Serializable;
import java.util.List;

/**
 * A node of the market tree: a market with its code, its parent, the name of its market level and
 * the markets under it.
 */
public class TourDetail implements Serializable {

    private Long id;
    private String name;
    private String code;
    private Long parentId;
    private String levelName;
    private List<TourDetail> children;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public List<TourDetail> getChildren() {
        return children;
    }

    public void setChildren(List<TourDetail> children) {
        this.children = children;
    }

    /** The name, followed by the code in brackets when there is one. */
    public String getDisplayName() {
        return code == null || code.isEmpty() ? name : name + " (" + code + ")";
    }
}
