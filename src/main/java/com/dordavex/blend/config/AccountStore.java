package com.dordavex.blend.config;

/** What the account still has to do before it may pay. */
public final class AccountStore {

    public static boolean nameVerifyPending;

    public static boolean realNameRequired;

    public static boolean phoneBindPending;
}
