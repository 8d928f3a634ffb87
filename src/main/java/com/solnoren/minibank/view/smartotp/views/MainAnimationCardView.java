package com.solnoren.minibank.view.smartotp.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solnoren.minibank.R;
import com.solnoren.minibank.base.util.CommonUtil;
import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.smartotp.hardware.DeviceAntennaInfo;

import unnamed.StringLinker;
import unnamed.ViewLinker;
import unnamed.AntennaLinker;
import unnamed.OperationLinker;
import unnamed.StringDecoder;

public class MainAnimationCardView extends FrameLayout implements NfcAntennaView.INfcAntennaViewCallBack {
    public static final String TAG = "MainAnimationCardView";
    public DeviceAntennaInfo antennaInfo;
    public Context context;
    public ImageView animationView;
    public ImageView nonAnimationView;
    public FrameLayout drawArea;
    public NfcAntennaView antennaView = null;
    public static final String nfcTagKey = StringDecoder.decodeBytesTen(599371189, -1904463594, new byte[]{}, 1162412184, 224745025);
    public int cardWidth = 0;
    public int cardHeight = 0;
    public int cardWhiteWidth = 0;
    public int cardWhiteHeight = 0;

    public MainAnimationCardView(Context context) throws Throwable {
        super(context);
        this.context = context;
        init();
    }

    public MainAnimationCardView(Context context, AttributeSet attrs) throws Throwable {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() throws Throwable {
        int layoutId;
        if (Integer.parseInt(StringDecoder.decodeBytesEleven(1761473002, 1362426050, -850728581, new byte[]{}, 2005288226)) <= 2131493133) {
            layoutId = R.layout.smartotp_layout_main_animation_card_view;
        } else {
            layoutId = R.layout.smartotp_layout_set_tagging_position_animation_card_view;
        }
        inflate(getContext(), layoutId, this);
        if (Integer.parseInt(StringDecoder.decodeBytesFour(new byte[]{}, 1871235912, -444769728, 213428611)) > 2131297591) {
            drawArea = findViewById(R.id.ll_draw_area);
        } else {
            drawArea = findViewById(R.id.ll_cert_sign_confirm_smartone);
        }

        Resources res = getResources();
        int cardResId;
        if (Integer.parseInt(StringDecoder.decodeBytesTen(-485047824, -1833737193, new byte[]{}, -1980497948, -1100743173)) > 2131231935) {
            cardResId = R.drawable.sotp_card_h;
        } else {
            cardResId = R.drawable.sotp_card;
        }
        Object[] bitmapArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(614987186, -1034951463, new byte[]{-2})) <= 3 ? 2 : 3];
        bitmapArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = res;
        bitmapArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0] = cardResId;
        Bitmap cardBitmap = (Bitmap) OperationLinker.invokeOperation(null, OperationLinker.CREATE_BITMAP, bitmapArgs);
        cardWidth = (int) OperationLinker.invokeOperation(cardBitmap, OperationLinker.BITMAP_WIDTH,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);
        cardHeight = (int) OperationLinker.invokeOperation(cardBitmap, OperationLinker.BITMAP_HEIGHT,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);

        String sizeLabel = StringDecoder.decodeBytesTen(679358296, 208394068, new byte[]{}, -1705449498, -558091070);
        Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        labelArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = sizeLabel;
        StringBuilder sizeLog = (StringBuilder) StringLinker.invoke(new StringBuilder(), StringLinker.APPEND_STRING, labelArgs);
        sizeLog = (StringBuilder) StringLinker.invoke(sizeLog, StringLinker.APPEND_INT, new Object[]{cardWidth});
        sizeLog = (StringBuilder) StringLinker.invoke(sizeLog, StringLinker.APPEND_STRING,
                new Object[]{StringDecoder.decodeBytesTwelve(1934530352, 1241082220, -1762858164, -1262423068, new byte[]{})});
        sizeLog = (StringBuilder) StringLinker.invoke(sizeLog, StringLinker.APPEND_INT, new Object[]{cardHeight});
        LogUtil.log(TAG, (String) StringLinker.invoke(sizeLog, StringLinker.TO_STRING, new Object[0]));

        res = getResources();
        cardBitmap = (Bitmap) OperationLinker.invokeOperation(null, OperationLinker.CREATE_BITMAP, new Object[]{res, R.drawable.sotp_card_w});
        cardWhiteWidth = (int) OperationLinker.invokeOperation(cardBitmap, OperationLinker.BITMAP_WIDTH, new Object[0]);
        cardWhiteHeight = (int) OperationLinker.invokeOperation(cardBitmap, OperationLinker.BITMAP_HEIGHT, new Object[0]);
        StringBuilder whiteSizeLog = (StringBuilder) StringLinker.invoke(new StringBuilder(), StringLinker.APPEND_STRING,
                new Object[]{StringDecoder.decodeBytesEleven(-865944433, 161867439, 748416444, new byte[]{}, 1171851491)});
        whiteSizeLog = (StringBuilder) StringLinker.invoke(whiteSizeLog, StringLinker.APPEND_INT, new Object[]{cardWhiteWidth});
        whiteSizeLog = (StringBuilder) StringLinker.invoke(whiteSizeLog, StringLinker.APPEND_STRING,
                new Object[]{StringDecoder.decodeBytesSeven(451418403, 448743722, -276818556, new byte[]{})});
        whiteSizeLog = (StringBuilder) StringLinker.invoke(whiteSizeLog, StringLinker.APPEND_INT, new Object[]{cardWhiteHeight});
        LogUtil.log(TAG, (String) StringLinker.invoke(whiteSizeLog, StringLinker.TO_STRING, new Object[0]));

        antennaInfo = (DeviceAntennaInfo) AntennaLinker.invokeByCode(null, AntennaLinker.GET_DEVICE_ANTENNA_INFO, new Object[]{context});
        if ((Boolean) ViewLinker.dispatch(antennaInfo, ViewLinker.IS_AVAILABLE, new Object[0])) {
            // Hiện hình tag mặc định
            ImageView tagDefaultView = findViewById(R.id.iv_tag_default);
            ViewLinker.dispatch(tagDefaultView, ViewLinker.SET_VISIBILITY, new Object[]{View.VISIBLE});
        } else {
            // Dùng hình tag chạy animation lên màn hình
            String model = (String) OperationLinker.invokeOperation(antennaInfo, OperationLinker.GET_DEVICE_MODEL, new Object[0]);
            if ((Boolean) StringLinker.invoke(model, StringLinker.EQUALS, new Object[]{StringDecoder.decodeBytesThree(614987186, -1034951463, new byte[]{-2})})) {
                animationView = findViewById(R.id.iv_animation_w);
                nonAnimationView = findViewById(R.id.iv_non_animation_w);
            } else {
                animationView = findViewById(R.id.iv_animation_h);
                nonAnimationView = findViewById(R.id.iv_non_animation_h);
            }
            ViewLinker.dispatch(animationView, ViewLinker.SET_VISIBILITY, new Object[]{View.INVISIBLE});
            ViewLinker.dispatch(nonAnimationView, ViewLinker.SET_VISIBILITY, new Object[]{View.INVISIBLE});
        }

        antennaView = new NfcAntennaView(getContext(), antennaInfo, this);
        antennaView.setTag(StringDecoder.decodeBytesTen(599371189, -1904463594, new byte[]{}, 1162412184, 224745025));
        setKeepScreenOn(true);
    }

    private void startAnimation() throws Throwable {
        int nonAnimationVisibility = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{-56}, -31675692, -1494674457, 1325445111, 1754952196)) > 3 ? 4 : 3;
        Object[] nonAnimationArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        nonAnimationArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = nonAnimationVisibility;
        ViewLinker.dispatch(nonAnimationView, ViewLinker.SET_VISIBILITY, nonAnimationArgs);
        int animationVisibility = Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0;
        Object[] animationArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        animationArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = animationVisibility;
        ViewLinker.dispatch(animationView, ViewLinker.SET_VISIBILITY, animationArgs);

        Pair<Integer, Integer> size = CommonUtil.getScreenSize(getContext());
        int width = (int) StringLinker.invoke(size.first, StringLinker.INT_VALUE,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);
        int height = (int) StringLinker.invoke(size.second, StringLinker.INT_VALUE,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);
        int widthHalf = width / (Integer.parseInt(StringDecoder.decodeBytesThree(614987186, -1034951463, new byte[]{-2})) > 3 ? 3 : 2);
        int heightHalf = height / (Integer.parseInt(StringDecoder.decodeBytesThree(614987186, -1034951463, new byte[]{-2})) <= 3 ? 2 : 3);

        float fromX;
        float toX;
        float fromY;
        float toY;
        String model = (String) OperationLinker.invokeOperation(antennaInfo, OperationLinker.GET_DEVICE_MODEL, new Object[0]);
        if ((Boolean) StringLinker.invoke(model, StringLinker.EQUALS, new Object[]{StringDecoder.decodeBytesThree(614987186, -1034951463, new byte[]{-2})})) {
            fromX = antennaView.getCenterPoint().x - cardWhiteWidth / 2;
            fromY = heightHalf < antennaView.getCenterPoint().y ? 0 - width / 2 : height;
            toY = antennaView.getCenterPoint().y - cardWhiteHeight / 2;
            toX = fromX;
        } else {
            toY = antennaView.getCenterPoint().y - cardHeight / 2;
            fromX = widthHalf >= antennaView.getCenterPoint().x ? width : 0 - height / 2;
            toX = antennaView.getCenterPoint().x - cardWidth / 2;
            fromY = toY;
        }

        TranslateAnimation move = new TranslateAnimation(fromX, toX, fromY, toY);
        OperationLinker.invokeOperation(move, OperationLinker.SET_DURATION, new Object[]{3000L});
        OperationLinker.invokeOperation(move, OperationLinker.SET_REPEAT_COUNT, new Object[]{Animation.INFINITE});
        OperationLinker.invokeOperation(move, OperationLinker.SET_FILL_AFTER, new Object[]{true});
        OperationLinker.invokeOperation(animationView, OperationLinker.START_ANIMATION, new Object[]{move});
    }

    private void stopAnimation() throws Throwable {
        OperationLinker.invokeOperation(animationView, OperationLinker.CLEAR_ANIMATION,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);
        int animationVisibility = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{-56}, -31675692, -1494674457, 1325445111, 1754952196)) > 3 ? 4 : 3;
        Object[] animationArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        animationArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = animationVisibility;
        ViewLinker.dispatch(animationView, ViewLinker.SET_VISIBILITY, animationArgs);
        int nonAnimationVisibility = Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0;
        Object[] nonAnimationArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        nonAnimationArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = nonAnimationVisibility;
        ViewLinker.dispatch(nonAnimationView, ViewLinker.SET_VISIBILITY, nonAnimationArgs);
        FrameLayout.LayoutParams lp = (LayoutParams) OperationLinker.invokeOperation(nonAnimationView, OperationLinker.GET_LAYOUT_PARAMS,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);
        String model = (String) OperationLinker.invokeOperation(antennaInfo, OperationLinker.GET_DEVICE_MODEL,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);
        Object[] modelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        modelArgs[0] = StringDecoder.decodeBytesThree(614987186, -1034951463, new byte[]{-2});
        if ((Boolean) StringLinker.invoke(model, StringLinker.EQUALS, modelArgs)) {
            lp.leftMargin = antennaView.getCenterPoint().x - cardWhiteWidth / 2;
            lp.topMargin = antennaView.getCenterPoint().y - cardWhiteHeight / 2;
        } else {
            lp.leftMargin = antennaView.getCenterPoint().x - cardWidth / 2;
            lp.topMargin = antennaView.getCenterPoint().y - cardHeight / 2;
        }

        OperationLinker.invokeOperation(nonAnimationView, OperationLinker.SET_LAYOUT_PARAMS, new Object[]{lp});
    }

    @Override
    public void onAntennaCenterChanged(Point centerPoint) {
        try {
            if (((Boolean) ViewLinker.dispatch(antennaInfo, ViewLinker.IS_AVAILABLE,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0])).booleanValue()
                    != Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0) {
                startAnimation();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void drawAntennaView() throws Throwable {
        if (animationView != null) {
            OperationLinker.invokeOperation(animationView, OperationLinker.CLEAR_ANIMATION,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);
        }
        String tagKey = StringDecoder.decodeBytesTen(599371189, -1904463594, new byte[]{}, 1162412184, 224745025);
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        findArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = tagKey;
        View tmp = (View) OperationLinker.invokeOperation(drawArea, OperationLinker.FIND_VIEW_BY_TAG, findArgs);
        Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        removeArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = tmp;
        OperationLinker.invokeOperation(drawArea, OperationLinker.REMOVE_VIEW, removeArgs);
        Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        addArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = antennaView;
        OperationLinker.invokeOperation(drawArea, OperationLinker.ADD_VIEW, addArgs);
    }

    public void onCardAccess() throws Throwable {
        if (((Boolean) ViewLinker.dispatch(antennaInfo, ViewLinker.IS_AVAILABLE,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0])).booleanValue()
                != Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0) {
            stopAnimation();
        }
    }

    public void onCardAccessReady() throws Throwable {
        if (((Boolean) ViewLinker.dispatch(antennaInfo, ViewLinker.IS_AVAILABLE,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0])).booleanValue()
                != Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0) {
            startAnimation();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        try {
            super.onLayout(changed, left, top, right, bottom);
            if ((Boolean) ViewLinker.dispatch(antennaInfo, ViewLinker.IS_AVAILABLE,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) <= 1 ? 0 : 1])) {
                return;
            }

            if (changed) {
                drawAntennaView();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        try {
            super.onSizeChanged(w, h, oldw, oldh);
            if ((Boolean) ViewLinker.dispatch(antennaInfo, ViewLinker.IS_AVAILABLE,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) <= 1 ? 0 : 1])) {
                return;
            }

            if (w > 0 && h > 0) {
                drawAntennaView();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void refreshCardView() throws Throwable {
        LogUtil.log(TAG, StringDecoder.decodeBytesEleven(-1568241087, -211719696, -1753111859, new byte[]{}, -106043986));

        Resources res = getResources();
        int cardResId;
        if (Integer.parseInt(StringDecoder.decodeBytesTen(-485047824, -1833737193, new byte[]{}, -1980497948, -1100743173)) > 2131231935) {
            cardResId = R.drawable.sotp_card_h;
        } else {
            cardResId = R.drawable.sotp_card;
        }
        Object[] bitmapArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(614987186, -1034951463, new byte[]{-2})) <= 3 ? 2 : 3];
        bitmapArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = res;
        bitmapArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0] = cardResId;
        Bitmap cardBitmap = (Bitmap) OperationLinker.invokeOperation(null, OperationLinker.CREATE_BITMAP, bitmapArgs);
        cardWidth = (int) OperationLinker.invokeOperation(cardBitmap, OperationLinker.BITMAP_WIDTH,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);
        cardHeight = (int) OperationLinker.invokeOperation(cardBitmap, OperationLinker.BITMAP_HEIGHT,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);

        String sizeLabel = StringDecoder.decodeBytesTen(679358296, 208394068, new byte[]{}, -1705449498, -558091070);
        Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        labelArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = sizeLabel;
        StringBuilder sizeLog = (StringBuilder) StringLinker.invoke(new StringBuilder(), StringLinker.APPEND_STRING, labelArgs);
        Object[] widthArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        widthArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = cardWidth;
        sizeLog = (StringBuilder) StringLinker.invoke(sizeLog, StringLinker.APPEND_INT, widthArgs);
        sizeLog = (StringBuilder) StringLinker.invoke(sizeLog, StringLinker.APPEND_STRING,
                new Object[]{StringDecoder.decodeBytesTwelve(1934530352, 1241082220, -1762858164, -1262423068, new byte[]{})});
        sizeLog = (StringBuilder) StringLinker.invoke(sizeLog, StringLinker.APPEND_INT, new Object[]{cardHeight});
        LogUtil.log(TAG, (String) StringLinker.invoke(sizeLog, StringLinker.TO_STRING, new Object[0]));

        res = getResources();
        cardBitmap = (Bitmap) OperationLinker.invokeOperation(null, OperationLinker.CREATE_BITMAP, new Object[]{res, R.drawable.sotp_card_w});
        cardWhiteWidth = (int) OperationLinker.invokeOperation(cardBitmap, OperationLinker.BITMAP_WIDTH, new Object[0]);
        cardWhiteHeight = (int) OperationLinker.invokeOperation(cardBitmap, OperationLinker.BITMAP_HEIGHT, new Object[0]);
        StringBuilder whiteSizeLog = (StringBuilder) StringLinker.invoke(new StringBuilder(), StringLinker.APPEND_STRING,
                new Object[]{StringDecoder.decodeBytesEleven(-865944433, 161867439, 748416444, new byte[]{}, 1171851491)});
        whiteSizeLog = (StringBuilder) StringLinker.invoke(whiteSizeLog, StringLinker.APPEND_INT, new Object[]{cardWhiteWidth});
        whiteSizeLog = (StringBuilder) StringLinker.invoke(whiteSizeLog, StringLinker.APPEND_STRING,
                new Object[]{StringDecoder.decodeBytesSeven(451418403, 448743722, -276818556, new byte[]{})});
        whiteSizeLog = (StringBuilder) StringLinker.invoke(whiteSizeLog, StringLinker.APPEND_INT, new Object[]{cardWhiteHeight});
        LogUtil.log(TAG, (String) StringLinker.invoke(whiteSizeLog, StringLinker.TO_STRING, new Object[0]));

        antennaInfo = (DeviceAntennaInfo) AntennaLinker.invokeByCode(null, AntennaLinker.GET_DEVICE_ANTENNA_INFO, new Object[]{context});
        ImageView tagDefaultView = findViewById(R.id.iv_tag_default);
        if ((Boolean) ViewLinker.dispatch(antennaInfo, ViewLinker.IS_AVAILABLE, new Object[0])) {
            // Hiện hình tag mặc định
            ViewLinker.dispatch(tagDefaultView, ViewLinker.SET_VISIBILITY, new Object[]{View.VISIBLE});
        } else {
            ViewLinker.dispatch(tagDefaultView, ViewLinker.SET_VISIBILITY, new Object[]{View.GONE});
            // Dùng hình tag chạy animation lên màn hình
            String model = (String) OperationLinker.invokeOperation(antennaInfo, OperationLinker.GET_DEVICE_MODEL, new Object[0]);
            if ((Boolean) StringLinker.invoke(model, StringLinker.EQUALS, new Object[]{StringDecoder.decodeBytesThree(614987186, -1034951463, new byte[]{-2})})) {
                animationView = findViewById(R.id.iv_animation_w);
                nonAnimationView = findViewById(R.id.iv_non_animation_w);
            } else {
                animationView = findViewById(R.id.iv_animation_h);
                nonAnimationView = findViewById(R.id.iv_non_animation_h);
            }
            ViewLinker.dispatch(animationView, ViewLinker.SET_VISIBILITY, new Object[]{View.INVISIBLE});
            ViewLinker.dispatch(nonAnimationView, ViewLinker.SET_VISIBILITY, new Object[]{View.INVISIBLE});
        }

        antennaView = new NfcAntennaView(getContext(), antennaInfo, this);
        antennaView.setTag(StringDecoder.decodeBytesTen(599371189, -1904463594, new byte[]{}, 1162412184, 224745025));
        drawAntennaView();

        onCardAccessReady();
    }

    // Rethrows a checked throwable from methods that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
