package app.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.VisitStatus;

/**
 * The visit-status DAO's contract; {@link VisitStatusDao} is its Room-style implementation.
 */
public abstract class VisitStatusDaoBase {

    public abstract void upsertAll(List<VisitStatus> instances);

    public abstract void deleteAll();

    public abstract LiveData<List<VisitStatus>> getAll();

    public abstract LiveData<List<VisitStatus>> getForCustomers();

    public abstract LiveData<List<VisitStatus>> getForDistributors();

    public abstract LiveData<List<VisitStatus>> getForProjects();

    /**
     * Replaces the stored list with the given one; the implementation runs it in one transaction.
     */
    public void insertAll(List<VisitStatus> list) {
        deleteAll();
        upsertAll(list);
    }
}
