package app.viewmodel;

import java.util.Iterator;

public final class InningIndexKt {
    /**
     * Returns the Inning whose index equals num. A null num, or an index no entry has, falls back
     * to Inning1.
     */
    public static final BaseballInnings.Inning findInningByIndex(Integer num) {
        if (num != null) {
            Iterator it = BaseballInnings.Inning.getEntries().iterator();
            while (it.hasNext()) {
                BaseballInnings.Inning inning = (BaseballInnings.Inning) it.next();
                if (inning.getIndex() == num.intValue()) {
                    return inning;
                }
            }
        }
        return BaseballInnings.Inning.Inning1;

    }
}
