/*
 * Holds one row of an order summary as a plain mutable bean. The row is for whichever of dealer,
 * customer, distributor, product or user is set, and carries a count and an amount. A user row
 * also carries a set of customer ids and an item count. Callers fill it through the setters and
 * read it back; nothing here computes or checks a value.
 */
package model;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.DealerDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.ProductDTO;

import java.util.Set;

import data.UserDetails;

/**
 * One line of an order summary: the party, product or user it is for, how many orders (or how
 * much of a product) and their amount; a user's line also holds its distinct customers and items.
 */
public class OrderSummaryItem {
    private DealerDTO dealer;
    private CustomerDTO customer;
    private DistributorDTO distributor;
    private ProductDTO product;
    private UserDetails user;
    /**
     * Double-valued, so it can hold a fractional product quantity as well as a whole order count;
     * it is 0.0 until set.
     */
    private double count;
    private double amount;
    /**
     * A Set keeps each customer id once, so its size counts distinct customers. It is null until
     * setCustomerIds is called, and the getter returns that same set object.
     */
    private Set<Long> customerIds;
    private int itemCount;

    public DealerDTO getDealer() {
        return dealer;
    }

    public void setDealer(DealerDTO dealer) {
        this.dealer = dealer;
    }

    public CustomerDTO getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerDTO customer) {
        this.customer = customer;
    }

    public DistributorDTO getDistributor() {
        return distributor;
    }

    public void setDistributor(DistributorDTO distributor) {
        this.distributor = distributor;
    }

    public ProductDTO getProduct() {
        return product;
    }

    public void setProduct(ProductDTO product) {
        this.product = product;
    }

    public UserDetails getUser() {
        return user;
    }

    public void setUser(UserDetails user) {
        this.user = user;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Set<Long> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(Set<Long> customerIds) {
        this.customerIds = customerIds;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
