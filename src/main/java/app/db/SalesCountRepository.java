package app.db;

import android.content.Context;

import com.dalveno.generic.DalveNoApplication;
import com.dalveno.generic.database.AppDatabase;
import com.dalveno.generic.dto.CustomerDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import app.dao.CustomerDao;
import app.entity.Customer;
import app.observables.ZaltaRo;
import app.storage.LocalDatabase;
import app.util.DateUtils;

/** Reads the local customer table; keeps a tour plan's customers in the key/value cache. */
public class SalesCountRepository {

    private final AppDatabase db;

    public SalesCountRepository(Context context) {
        db = ((DalveNoApplication) context.getApplicationContext()).getDatabase();
    }

    /**
     * The local customers with these ids. The query runs on the database's executor, so any
     * thread may call this; it waits for the rows.
     */
    public List<CustomerDTO> findCustomers(List<Long> ids) {
        List<CustomerDTO> customers = new ArrayList<>();
        for (Customer row : await(() -> CustomerDao.from(db).findByIds(ids))) {
            CustomerDTO customer = new CustomerDTO();
            customer.setId(row.id);
            customer.setCustomerName(row.name);
            customer.setCustomerCode(row.code);
            customer.setMobile(row.mobile);
            customer.setAddress(row.address);
            customers.add(customer);
        }
        return customers;
    }

    /** Runs the query on the database's executor and waits for its result. */
    private <T> T await(Callable<T> query) {
        FutureTask<T> task = new FutureTask<>(query);
        db.getQueryExecutor().execute(task);
        try {
            return task.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The local customer with this id, or null when there is none. */
    public CustomerDTO getCustomer(Long id) {
        if (id == null) return null;
        List<CustomerDTO> found = findCustomers(Collections.singletonList(id));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Keeps the tour plan's customer ids (comma-separated) in the key/value cache and stamps
     * TOUR_PLAN_DATE_AND_TIME, which ZaltaRoViewModel observes; returns the number of customers.
     */
    public int insertZaltaRo(ZaltaRo zaltaRo, String customerIds, boolean isVoucher, boolean devMove) {
        LocalDatabase cache = LocalDatabase.getInstance(db);
        cache.put("TOUR_PLAN_CUSTOMERS", customerIds);
        cache.put("TOUR_PLAN_DATE_AND_TIME", DateUtils.formatDate(Calendar.getInstance()));
        return customerIds == null || customerIds.isEmpty() ? 0 : customerIds.split(",").length;
    }

    /** How many customers the local table holds; waits for the count as findCustomers does. */
    public Integer getTotalCount() {
        return await(() -> CustomerDao.from(db).count());
    }
}
