package app.helper;

import com.dalveno.generic.dto.CustomerDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.data.ScoredCustomer;

/** Scores a customer's name, code and mobile against typed keywords: one point a keyword found in any. */
public class CustomerMatcher {
    private final String[] keywords;
    private final List<String> fields = new ArrayList<>();

    public CustomerMatcher(String[] keywords) {
        this.keywords = keywords;
    }

    public void setFields(String name, String code, String mobile) {
        fields.clear();
        for (String field : new String[]{name, code, mobile}) {
            if (field != null) fields.add(field.toLowerCase(Locale.ROOT));
        }
    }

    /** 0 when no non-empty keyword is found in the fields (or none were set). */
    public double getScore() {
        double score = 0;
        for (String keyword : keywords) {
            if (keyword.isEmpty()) continue;
            for (String field : fields) {
                if (field.contains(keyword.toLowerCase(Locale.ROOT))) {
                    score++;
                    break;
                }
            }
        }
        return score;
    }

    public static List<CustomerDTO> extractCustomers(List<ScoredCustomer> scored) {
        List<CustomerDTO> customers = new ArrayList<>();
        for (ScoredCustomer item : scored) customers.add(item.getCustomer());
        return customers;
    }
}
