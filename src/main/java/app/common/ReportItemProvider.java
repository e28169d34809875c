package app.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.report.ReportItem;

/** The report tiles of the dashboard; this app defines none, so the list is empty. */
public class ReportItemProvider {

    public static List<ReportItem> getReportItems(Context context) {
        return new ArrayList<>();
    }
}
