package app.db;

import java.util.List;

import model.EventLog;

/**
 * The event-log DAO's contract; {@link EventLogDao} is its Room-style implementation.
 */
public abstract class EventLogDaoBase {

    public abstract void insert(EventLog eventLog);

    public abstract List<EventLog> getAll();

    public abstract void deleteByIds(List<Long> ids);
}
