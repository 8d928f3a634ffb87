package com.melvivio.nfilter;

import android.view.View;

/**
 * Toolbar next button. Sends its own event code to listeners.
 */
final class NFilterDynamicSerialNumUtilNextClick implements View.OnClickListener {
    private NFilterDynamicSerialNumUtil co;

    NFilterDynamicSerialNumUtilNextClick(NFilterDynamicSerialNumUtil util) {
        this.co = util;
    }

    @Override
    public final void onClick(View v) {
        NFilterDynamicSerialNumUtil.notifyListenersOf(this.co, 660169175562888022L);
    }
}
