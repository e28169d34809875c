package app.data;

import com.dalveno.generic.dto.CustomerDTO;

/** A customer with its match score; the natural order puts the best match first. */
public class ScoredCustomer implements Comparable<ScoredCustomer> {
    private final CustomerDTO customer;
    private final double score;

    public ScoredCustomer(CustomerDTO customer, double score) {
        this.customer = customer;
        this.score = score;
    }

    public CustomerDTO getCustomer() {
        return customer;
    }

    @Override
    public int compareTo(ScoredCustomer other) {
        return Double.compare(other.score, score);
    }
}
