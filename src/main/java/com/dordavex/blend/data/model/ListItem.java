/*
 * A list entry that Gson fills by field name from the reply's "name" key.
 */
package com.dordavex.blend.data.model;

public class ListItem {
    String name;

    public String getName() {
        return name;
    }
}
