package com.melvivio.nfilter;

import android.view.View;

/**
 * Done button from the bottom row. It sends the same code as the toolbar done button.
 */
final class NFilterDynamicSerialNumUtilDoneClick implements View.OnClickListener {
    private NFilterDynamicSerialNumUtil co;

    NFilterDynamicSerialNumUtilDoneClick(NFilterDynamicSerialNumUtil util) {
        this.co = util;
    }

    @Override
    public final void onClick(View v) {
        NFilterDynamicSerialNumUtil.notifyListenersOf(this.co, -5743565934200411539L);
    }
}
