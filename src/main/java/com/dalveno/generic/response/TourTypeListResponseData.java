/*
 * Holder of TourType rows in a list field, read through getList().
 */
package com.dalveno.generic.response;

import java.util.List;

import data.TourType;

public class TourTypeListResponseData {
    private List<TourType> list;

    public List<TourType> getList() {
        return list;
    }
}
