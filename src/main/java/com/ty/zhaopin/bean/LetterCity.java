/*
 * Groups CityBean entries under one firstLetter. getCities returns the same list that was passed
 * in, so changes to it show through.
 */
package com.ty.zhaopin.bean;

import java.util.List;

public class LetterCity {
    private String firstLetter;
    private List<CityBean> cities;

    public LetterCity(String firstLetter, List<CityBean> cities) {
        this.firstLetter = firstLetter;
        this.cities = cities;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public List<CityBean> getCities() {
        return cities;
    }
}
