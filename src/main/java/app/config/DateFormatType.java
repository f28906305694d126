/*
 * Defines two shared pattern constants, hour-minute and month-day, each built with kind 1 through
 * FormatPattern's constructor.
 */
package app.config;

import ac.FormatPattern;

public final class DateFormatType extends FormatPattern {

    public static final DateFormatType hourMinuteFormat = new DateFormatType("HH:mm", 1);
    public static final DateFormatType monthDayFormat = new DateFormatType("MMM dd", 1);

    public DateFormatType(String str, int kind) {
        super(str, kind);
    }
}
