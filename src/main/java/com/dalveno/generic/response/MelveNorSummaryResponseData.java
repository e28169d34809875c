/*
 * One day's counts: total alongside present, absent and on-leave, each a boxed Long that may be
 * null, with the date kept as text.
 */
package com.dalveno.generic.response;

public class MelveNorSummaryResponseData {
    private String date;
    private Long total;
    private Long present;
    private Long absent;
    private Long onLeave;

    public String getDate() {
        return date;
    }

    public Long getTotal() {
        return total;
    }

    public Long getPresent() {
        return present;
    }

    public Long getAbsent() {
        return absent;
    }

    public Long getOnLeave() {
        return onLeave;
    }
}
