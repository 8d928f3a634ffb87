package com.solnoren.minibank.view.kbfarm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.solnoren.minibank.R;

/**
 * DialogAction - the action sheet of the save result page: its menus (menu1 to menu4) and cancel report the
 * id of the view that was tapped to the listener.
 */
public class DialogAction extends FrameLayout implements View.OnClickListener {

    public interface OnMenuClickListener {
        void onMenuClick(int id);
    }

    private static final int[] MENU_IDS = {R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.cancel};

    private OnMenuClickListener listener;

    public DialogAction(Context context) {
        super(context);
    }

    public DialogAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the sheet and reports the menu taps to the listener. */
    public void startAction(OnMenuClickListener listener) {
        this.listener = listener;
        for (int id : MENU_IDS) {
            View menu = findViewById(id);
            if (menu != null) {
                menu.setOnClickListener(this);
            }
        }
        View sheet = findViewById(R.id.ActionSheet);
        if (sheet != null) {
            sheet.setVisibility(VISIBLE);
        }
        setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onMenuClick(v.getId());
        }
    }
}
