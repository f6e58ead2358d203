/*
 * A mutable record of an int id and fourteen text fields, each with a plain getter and setter.
 * Nothing is checked or converted, so any field may be null and text is kept exactly as given.
 * There is no equals, so callers compare records field by field, as the tests do through the
 * getters. The fields are package-private, so other classes in this package can also read or write
 * them directly.
 */
package com.lordetia.model;

/**
 * One scanned record as DatabaseHandler stores it.
 */
public class DataModel {
    /**
     * The tests read this back as 1 for the first record saved, newest records having higher ids,
     * and as 1 again after deleteAll; a record built in memory keeps 0 until set.
     */
    int id;
    String uid;
    String name;
    String gender;
    /**
     * Held as text rather than a number, so a value such as the tests' "dob1" is stored as is.
     */
    String yearOfBirth;
    String careOf;
    String villageTehsil;
    String postOffice;
    String district;
    String state;
    String postCode;
    String city;
    String address;
    String street;
    /**
     * Free text as well; nothing here parses or orders by it.
     */
    String date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getYearOfBirth() {
        return yearOfBirth;
    }

    public void setYearOfBirth(String yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }

    public String getCareOf() {
        return careOf;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public String getVillageTehsil() {
        return villageTehsil;
    }

    public void setVillageTehsil(String villageTehsil) {
        this.villageTehsil = villageTehsil;
    }

    public String getPostOffice() {
        return postOffice;
    }

    public void setPostOffice(String postOffice) {
        this.postOffice = postOffice;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
