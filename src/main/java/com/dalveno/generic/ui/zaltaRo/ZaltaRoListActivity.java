package com.dalveno.generic.ui.zaltaRo;

/** The tour plans of the whole field force for a month: the manage screen with no user filter. */
public class ZaltaRoListActivity extends ZaltaRoManageActivity {

    @Override
    protected Long userId() {
        return null;
    }
}
