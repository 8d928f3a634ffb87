package com.melvivio.nfilter;

import android.view.View;

/**
 * Done button from the bottom row. It sends the same code as the toolbar done button.
 */
final class NFilterDynamicSerialNumUtil$10 implements View.OnClickListener {
    private NFilterDynamicSerialNumUtil co;

    NFilterDynamicSerialNumUtil$10(NFilterDynamicSerialNumUtil util) {
        this.co = util;
    }

    @Override
    public final void onClick(View v) {
        NFilterDynamicSerialNumUtil.notifyListenersOf(this.co, -5743565934200411539L);
    }
}
