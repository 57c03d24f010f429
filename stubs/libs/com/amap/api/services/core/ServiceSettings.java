/*
 * Stand-in for AMap's search SDK (com.amap.api:search, package com.amap.api.services), which needs
 * AMap's server: it keeps the classes and members the app calls and answers from Places.
 * This class: the privacy consent the SDK must be told about before it may be used; kept as given.
 */
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    static boolean privacyShown, privacyContained, privacyAgreed;

    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
