package app.billing;

import androidx.annotation.NonNull;

/**
 * 计费库的包名与版本常量。
 */

public final class BillingClientInfo {

    /**
     * 计费库版本。
     */
    @NonNull
    public static final String CLIENT_VERSION = "5.1.0";

    /**
     * 计费库包名。
     */
    @NonNull
    public static final String CLIENT_PACKAGE = "com.android.billingclient";
}
