package model;

import androidx.fragment.app.Fragment;

/** A tab of a summary screen: its title and the fragment it shows. */
public class SummaryGroup {
    private final String title;
    private final Fragment fragment;

    public SummaryGroup(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
