package ac;

/**
 * A date format pattern (for example "HH:mm") together with the kind of value it formats; named
 * date formats extend it.
 */
public class FormatPattern {
    public final String pattern;
    public final int kind;

    public FormatPattern(String pattern, int kind) {
        this.pattern = pattern;
        this.kind = kind;
    }
}
