package com.valrerel.haoniucookingoilgov.model;

/**
 * A region entry of the getProvinces, getCities, getDistricts and getStreets calls.
 */
public class Province {
}
