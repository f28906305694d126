// Stand-in for an analytics event of the Salesforce Marketing Cloud SDK, under the shrunk name the code
// uses (not served by any registry here): a name and the time it happened.
package com.salesforce.marketingcloud.analytics;

import java.util.Date;

public class b_2 {
    public final String name;
    public final Date date;

    public b_2(String name, Date date) {
        this.name = name;
        this.date = date;
    }
}
