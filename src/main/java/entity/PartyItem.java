package entity;

/** A local party (a row of the customers table) as the dashboard lists it. */
public class PartyItem {
    public Long id;
    public String name;
    public String code;
}
