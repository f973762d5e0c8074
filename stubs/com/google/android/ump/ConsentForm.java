// Stand-in for com.google.android.ump.ConsentForm of Google's User Messaging Platform SDK (not
// served; see UserMessagingPlatform). Only the dismissal listener app/base/ThemeCheck passes.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
