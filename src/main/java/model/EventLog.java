/*
 * Describes one logged event that Room stores as a row of event_log. Each row holds when the event
 * happened, a text for the event, and a snapshot of flags: sign-in, sign-out, GPS, mobile data,
 * Wi-Fi, battery saver, and whether the app was in the foreground. Room reads and writes the
 * private fields through the matching getters and setters, so each field needs its pair.
 */
package model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Calendar;

/**
 * One recorded device or app state event (row of event_log).
 */
@Entity(tableName = "event_log")
public class EventLog {
    /**
     * Left null on a new row so that Room assigns the next id on insert; the boxed Long is what
     * lets it be null.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    /**
     * Room cannot store a Calendar by itself, so a type converter for Calendar has to be
     * registered on the database for this entity to build.
     */
    private Calendar timeOfEvent;
    private String event;
    private boolean login;
    private boolean logOut;
    private boolean gpsOn;
    private boolean mobileDataON;
    private boolean wifiON;
    private boolean batterySaverOn;
    private boolean appForeground;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Calendar getTimeOfEvent() { return timeOfEvent; }
    public void setTimeOfEvent(Calendar timeOfEvent) { this.timeOfEvent = timeOfEvent; }
    public String getEvent() { return event; }
    public void setEvent(String event) { this.event = event; }
    public boolean isLogin() { return login; }
    public void setLogin(boolean login) { this.login = login; }
    public boolean isLogOut() { return logOut; }
    public void setLogOut(boolean logOut) { this.logOut = logOut; }
    public boolean isGpsOn() { return gpsOn; }
    public void setGpsOn(boolean gpsOn) { this.gpsOn = gpsOn; }
    public boolean isMobileDataON() { return mobileDataON; }
    public void setMobileDataON(boolean mobileDataON) { this.mobileDataON = mobileDataON; }
    public boolean isWifiON() { return wifiON; }
    public void setWifiON(boolean wifiON) { this.wifiON = wifiON; }
    public boolean isBatterySaverOn() { return batterySaverOn; }
    public void setBatterySaverOn(boolean batterySaverOn) { this.batterySaverOn = batterySaverOn; }
    public boolean isAppForeground() { return appForeground; }
    public void setAppForeground(boolean appForeground) { this.appForeground = appForeground; }
}
