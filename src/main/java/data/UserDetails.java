/*
 * Holds a sales-force user's id, name, code, image, role and market as plain fields with
 * accessors.
 */
package data;

import java.io.Serializable;

/** A user of the sales force as the screens show and hand it on. */
public class UserDetails implements Serializable {

    /**
     * The class is Serializable, so a UserDetails can travel in an Intent extra or a Bundle; every
     * field must stay serializable for that to work.
     */
    private Long id;
    private String name;
    private String code;
    private String image;
    private String role;
    private String market;
    private Long marketId;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public Long getMarketId() {
        return marketId;
    }

    @Override
    public String toString() {
        return name;
    }
}
