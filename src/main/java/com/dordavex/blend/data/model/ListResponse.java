/*
 * A reply body whose "list" key Gson fills with ListItem entries.
 */
package com.dordavex.blend.data.model;

import java.util.List;

public class ListResponse {
    List<ListItem> list;

    public List<ListItem> getList() {
        return list;
    }
}
