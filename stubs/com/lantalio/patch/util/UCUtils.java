// Stand-in for the maker's sign-in service: the user counts as signed in only while signedIn is set.
package com.lantalio.patch.util;

public class UCUtils {
    private static final UCUtils INSTANCE = new UCUtils();

    public boolean signedIn;

    public static UCUtils getInstance() {
        return INSTANCE;
    }

    public boolean userValidate() {
        return signedIn;
    }
}
