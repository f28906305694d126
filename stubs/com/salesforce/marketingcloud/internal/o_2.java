// Stand-in for a JSON string helper of the Salesforce Marketing Cloud SDK, under the shrunk name the
// code uses (not served by any registry here): a missing value (null or "null") reads as "".
package com.salesforce.marketingcloud.internal;

public final class o_2 {
    private o_2() {
    }

    public static String b(String value) {
        return value == null || "null".equals(value) ? "" : value;
    }
}
