package com.melvivio.nfilter;

import android.view.View;

/**
 * Toolbar previous button. Sends its own event code to listeners.
 */
final class NFilterDynamicSerialNumUtil$3 implements View.OnClickListener {
    private NFilterDynamicSerialNumUtil co;

    NFilterDynamicSerialNumUtil$3(NFilterDynamicSerialNumUtil util) {
        this.co = util;
    }

    @Override
    public final void onClick(View v) {
        NFilterDynamicSerialNumUtil.notifyListenersOf(this.co, 7265331176354107495L);
    }
}
