// Stand-in for com.google.android.ump.FormError of Google's User Messaging Platform SDK (not served;
// see UserMessagingPlatform): the error a consent request or form reports. Consent is "not required"
// here, so none is ever made; MainActivity only passes it on.
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
