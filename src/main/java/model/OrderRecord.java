/*
 * Carries a stored order for reading: its party as a dealer, customer or distributor, its total
 * amount and its order lines. Only getters exist, so the fields are filled from outside this
 * class's methods.
 */
package model;

import com.dalveno.generic.dto.CustomerDTO;
import com.dalveno.generic.dto.DealerDTO;
import com.dalveno.generic.dto.DistributorDTO;
import com.dalveno.generic.dto.OrderDetailsBaseDTO;

import java.util.List;

/** An order kept on the device: its party, its total and its lines. */
public class OrderRecord {
    private Long id;
    private DealerDTO dealer;
    private CustomerDTO customer;
    private DistributorDTO distributor;
    /**
     * A primitive double, so it reads 0.0 when never filled, while the object fields read null.
     */
    private double totalAmount;
    private List<OrderDetailsBaseDTO> orderDetails;

    public DealerDTO getDealer() {
        return dealer;
    }

    public CustomerDTO getCustomer() {
        return customer;
    }

    public DistributorDTO getDistributor() {
        return distributor;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public List<OrderDetailsBaseDTO> getOrderDetails() {
        return orderDetails;
    }
}
