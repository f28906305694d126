/*
 * Returns the first inning tab, in entry order, whose index equals the given number. A null or
 * unmatched number falls back to Inning1; for example, 99 with no such index yields Inning1.
 */
package app.viewmodel;

import java.util.Iterator;

public final class InningIndexKt {
    public static final InningViewModel.InningTab findInningByIndex(Integer num) {
        if (num != null) {
            Iterator it = InningViewModel.InningTab.getEntries().iterator();
            while (it.hasNext()) {
                InningViewModel.InningTab inning = (InningViewModel.InningTab) it.next();
                if (inning.getIndex() == num.intValue()) {
                    return inning;
                }
            }
        }
        return InningViewModel.InningTab.Inning1;

    }
}
