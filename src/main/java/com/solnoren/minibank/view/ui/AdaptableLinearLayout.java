package com.solnoren.minibank.view.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 어댑터의 항목을 모두 자식 뷰로 펼쳐 보이는 세로 LinearLayout (ScrollView 안에서 쓰는 목록).
 * 어댑터가 바뀌면(notifyDataSetChanged) 또는 {@link #performRefresh()} 를 부르면 다시 그린다.
 * 항목이 없고 빈 화면 보이기가 켜져 있으면 {@link #setEmptyView(int)} 의 레이아웃을 보인다.
 */
public class AdaptableLinearLayout extends LinearLayout {

	/** 목록의 크기가 바뀔 때 */
	public interface OnSizeChangeListener {
		void onSizeChanged(int w, int h, int oldw, int oldh);
	}

	private ListAdapter adapter;
	private int emptyViewLayoutId;
	private boolean showEmptyView;
	private OnSizeChangeListener onSizeChangeListener;

	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			performRefresh();
		}

		@Override
		public void onInvalidated() {
			performRefresh();
		}
	};

	public AdaptableLinearLayout(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public AdaptableLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		performRefresh();
	}

	public void setEmptyView(int layoutId) {
		this.emptyViewLayoutId = layoutId;
		performRefresh();
	}

	public void setShowEmptyView(boolean show) {
		this.showEmptyView = show;
		performRefresh();
	}

	public void setOnSizeChangeListener(OnSizeChangeListener listener) {
		this.onSizeChangeListener = listener;
	}

	/** 어댑터의 항목으로 자식 뷰를 다시 만든다 */
	public void performRefresh() {
		removeAllViews();
		int count = adapter == null ? 0 : adapter.getCount();
		for (int i = 0; i < count; i++) {
			addView(adapter.getView(i, null, this));
		}
		if (count == 0 && showEmptyView && emptyViewLayoutId != 0) {
			View empty = LayoutInflater.from(getContext()).inflate(emptyViewLayoutId, this, false);
			addView(empty);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (onSizeChangeListener != null) {
			onSizeChangeListener.onSizeChanged(w, h, oldw, oldh);
		}
	}
}
