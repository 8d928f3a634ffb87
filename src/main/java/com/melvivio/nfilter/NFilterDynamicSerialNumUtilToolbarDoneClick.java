package com.melvivio.nfilter;

import android.view.View;

/**
 * Toolbar done button. It shares its event code with the bottom-row done button.
 */
final class NFilterDynamicSerialNumUtilToolbarDoneClick implements View.OnClickListener {
    private NFilterDynamicSerialNumUtil co;

    NFilterDynamicSerialNumUtilToolbarDoneClick(NFilterDynamicSerialNumUtil util) {
        this.co = util;
    }

    @Override
    public final void onClick(View v) {
        NFilterDynamicSerialNumUtil.notifyListenersOf(this.co, -5743565934200411539L);
    }
}
