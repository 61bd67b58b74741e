/*
 * Holds three process-wide boolean flags, for pending name verification, a real-name requirement
 * and a pending phone bind. All three start false.
 */
package com.dordavex.blend.config;

public final class AccountStore {

    public static boolean nameVerifyPending;

    public static boolean realNameRequired;

    public static boolean phoneBindPending;
}
