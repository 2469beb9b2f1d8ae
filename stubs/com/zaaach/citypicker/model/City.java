// Stands in for CityPicker's City model (com.zaaach:citypicker, not served).
package com.zaaach.citypicker.model;

public class City {

    private final String name;

    public City(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
