/*
 * The real-name reply. Its one flag is false when the key is missing.
 */
package com.dordavex.blend.data.model;

public class VerifyInfo {
    boolean realNameRequired;

    public boolean isRealNameRequired() {
        return realNameRequired;
    }
}
