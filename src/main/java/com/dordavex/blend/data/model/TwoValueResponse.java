/*
 * A reply body with two string values, first and second, as the quick-account request returns
 * them.
 */
package com.dordavex.blend.data.model;

public class TwoValueResponse {
    String first;
    String second;

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
