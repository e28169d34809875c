package app.model;

/** Features an organisation switches on or off in its settings. */
public enum AppFeature {
    FOR_SECONDARY_ORDER_SHOW_ORDER_VOLUME_WITH_ORDER_AMOUNT,
    SYNC_DATA_AT_DAILY_MORNING
}
