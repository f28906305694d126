/*
 * Maps a click on one of the value-bets day buttons to changeData on the held fragment, choosing
 * TODAY for index 0 and TOMORROW otherwise.
 */
package com.taltanix.bw.ui.fragment.function.menu.side.lantetix;

import android.view.View;

import com.taltanix.bw.data.enums.lantetix.LanteTixDayEnum;

public final class ValueBetsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is tested, so every other value behaves the same.
     */
    public final int index;
    public final LanteTixChildValueBetsFragment fragment;

    public ValueBetsClickListener(LanteTixChildValueBetsFragment lanteTixChildValueBetsFragment, int i) {
        this.index = i;
        this.fragment = lanteTixChildValueBetsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.changeData(LanteTixDayEnum.TODAY);
                break;
            default:
                this.fragment.changeData(LanteTixDayEnum.TOMORROW);
                break;
        }
    }
}
