// Stand-in for the Salesforce Marketing Cloud SDK's event ordering, under the shrunk name the code uses
// (not served by any registry here): earlier events first.
package com.salesforce.marketingcloud.analytics.piwama;

import com.salesforce.marketingcloud.analytics.b_2;

public final class i_2 {
    private i_2() {
    }

    public static int d(b_2 first, b_2 second) {
        return first.date.compareTo(second.date);
    }
}
