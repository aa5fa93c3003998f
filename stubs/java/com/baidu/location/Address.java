package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's address of a fix (not served here): the full address text.
 */
public class Address {

    public final String address;

    Address(String address) {
        this.address = address;
    }
}
