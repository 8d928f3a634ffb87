package com.melvivio.nfilter;

import android.view.View;

/**
 * Toolbar previous button. Sends its own event code to listeners.
 */
final class NFilterDynamicSerialNumUtilPreviousClick implements View.OnClickListener {
    private NFilterDynamicSerialNumUtil co;

    NFilterDynamicSerialNumUtilPreviousClick(NFilterDynamicSerialNumUtil util) {
        this.co = util;
    }

    @Override
    public final void onClick(View v) {
        NFilterDynamicSerialNumUtil.notifyListenersOf(this.co, 7265331176354107495L);
    }
}
