/*
 * Switches the trends fragment between days on click, one listener per button, with the index
 * fixed at construction choosing the day passed to changeData.
 */
package com.taltanix.bw.ui.fragment.function.menu.side.lantetix;

import android.view.View;

import com.taltanix.bw.data.enums.lantetix.LanteTixDayEnum;

public final class TrendsClickListener implements View.OnClickListener {
    public final int index;
    public final LanteTixChildTrendsFragment fragment;

    public TrendsClickListener(LanteTixChildTrendsFragment lanteTixChildTrendsFragment, int i) {
        this.index = i;
        this.fragment = lanteTixChildTrendsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.changeData(LanteTixDayEnum.TODAY);
                break;
            // Any index other than 0, negative ones included, selects TOMORROW.
            default:
                this.fragment.changeData(LanteTixDayEnum.TOMORROW);
                break;
        }
    }
}
