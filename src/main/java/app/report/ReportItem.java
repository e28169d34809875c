package app.report;

/** A report tile of the dashboard. */
public class ReportItem {
}
