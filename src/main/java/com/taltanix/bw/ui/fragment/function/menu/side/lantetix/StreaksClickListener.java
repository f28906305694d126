/*
 * Turns a click into a day switch on the streaks fragment: index 0 calls changeData with TODAY,
 * and any other index calls it with TOMORROW.
 */
package com.taltanix.bw.ui.fragment.function.menu.side.lantetix;

import android.view.View;

import com.taltanix.bw.data.enums.lantetix.LanteTixDayEnum;

public final class StreaksClickListener implements View.OnClickListener {
    public final int index;
    public final LanteTixChildStreaksFragment fragment;

    public StreaksClickListener(LanteTixChildStreaksFragment lanteTixChildStreaksFragment, int i) {
        this.index = i;
        this.fragment = lanteTixChildStreaksFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.changeData(LanteTixDayEnum.TODAY);
                break;
            // Any index but 0 lands here, so both 1 and an unexpected 7 choose tomorrow.
            default:
                this.fragment.changeData(LanteTixDayEnum.TOMORROW);
                break;
        }
    }
}
