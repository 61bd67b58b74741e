package com.dordavex.blend.data.model;

public class ListItem {
    String id;
    String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
