/*
 * Shows an animated card image that slides toward the point returned by an NfcAntennaView, for a
 * card-tagging screen. The constructors run init(), which inflates a layout, measures two card
 * bitmaps, looks up antenna info and builds the NfcAntennaView with this class as its callback.
 * The layout callbacks and refreshCardView() put that antenna view into drawArea. When the antenna
 * center is reported, startAnimation() loops a TranslateAnimation toward it, and onCardAccess()
 * replaces the moving image with a still one placed at the same point. All of these methods share
 * the fields set by init() or refreshCardView(), so either must run before the others.
 */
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

import unnamed.AppSuitLinker1;
import unnamed.AppSuitLinker2;
import unnamed.AppSuitLinker4;
import unnamed.AppSuitLinker5;
import unnamed.StringDecoder;

/**
 * Receives onAntennaCenterChanged from the NfcAntennaView it creates, so startAnimation() can run
 * as soon as that view has a center point.
 */
public class MainAnimationCardView extends FrameLayout implements NfcAntennaView.INfcAntennaViewCallBack {
    public static final String TAG = "MainAnimationCardView";
    /**
     * Comes from GET_DEVICE_ANTENNA_INFO in init() and is replaced in refreshCardView(). Each
     * layout, size and card-access method first checks the IS_AVAILABLE result on it, and the
     * model read from it picks which image pair and which card size to use.
     */
    public DeviceAntennaInfo antennaInfo;
    public Context context;
    /**
     * Assigned only in the branch where IS_AVAILABLE returns false, so it stays null in the other
     * branch; drawAntennaView() checks for that null before clearing.
     */
    public ImageView animationView;
    public ImageView nonAnimationView;
    public FrameLayout drawArea;
    /**
     * Stays null until init() replaces it. startAnimation() and stopAnimation() read its center
     * point, and drawAntennaView() adds it to drawArea.
     */
    public NfcAntennaView antennaView = null;
    /**
     * Built by the same decoder call with the same arguments that init() and refreshCardView() use
     * for the antenna view's tag and drawAntennaView() uses for its lookup.
     */
    public static final String nfcTagKey = StringDecoder.decodeBytesTen(599371189, -1904463594, new byte[]{}, 1162412184, 224745025);
    /**
     * Pixel size of the card drawable chosen in init(). It is used to center the moving and still
     * images when the model check fails; cardWhiteWidth and cardWhiteHeight are used when it
     * matches.
     */
    public int cardWidth = 0;
    public int cardHeight = 0;
    public int cardWhiteWidth = 0;
    public int cardWhiteHeight = 0;

    /**
     * Both constructors keep the context for the antenna lookup in init(). Any Throwable raised
     * there, including NumberFormatException from a decoded value that does not parse, leaves the
     * constructor.
     */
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

    /**
     * Sets up the layout, card sizes, antenna info and antenna view. It does not add the antenna
     * view to drawArea: onLayout() and onSizeChanged() do that later through drawAntennaView().
     */
    private void init() throws Throwable {
        int layoutId;
        // The layout is chosen by comparing a decoded value, parsed with Integer.parseInt, against
        // a fixed number. The other branches of this kind below work the same way.
        if (Integer.parseInt(StringDecoder.decodeBytesEleven(1761473002, 1362426050, -850728581, new byte[]{}, 2005288226)) <= 2131493133) {
            layoutId = R.layout.smartotp_layout_main_animation_card_view;
        } else {
            layoutId = R.layout.smartotp_layout_set_tagging_position_animation_card_view;
        }
        // inflate() attaches the chosen layout to this FrameLayout, so every findViewById call
        // after this searches its views.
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
        // The argument array is sized 2 or 3 by a decoded comparison, and the next two lines use
        // decoded comparisons to pick the slot for the Resources and the drawable id.
        Object[] bitmapArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(614987186, -1034951463, new byte[]{-2})) <= 3 ? 2 : 3];
        bitmapArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = res;
        bitmapArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0] = cardResId;
        // The bitmap is decoded only to read its pixel width and height for cardWidth and
        // cardHeight; nothing else in this class uses it.
        Bitmap cardBitmap = (Bitmap) AppSuitLinker5.invokeOperation(null, AppSuitLinker5.CREATE_BITMAP, bitmapArgs);
        cardWidth = (int) AppSuitLinker5.invokeOperation(cardBitmap, AppSuitLinker5.BITMAP_WIDTH,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);
        cardHeight = (int) AppSuitLinker5.invokeOperation(cardBitmap, AppSuitLinker5.BITMAP_HEIGHT,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);

        // Builds the log text as label, width, separator, height. Each append goes through
        // AppSuitLinker1 on the builder returned by the call before it.
        String sizeLabel = StringDecoder.decodeBytesTen(679358296, 208394068, new byte[]{}, -1705449498, -558091070);
        Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        labelArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = sizeLabel;
        StringBuilder sizeLog = (StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.APPEND_STRING, labelArgs);
        sizeLog = (StringBuilder) AppSuitLinker1.invoke(sizeLog, AppSuitLinker1.APPEND_INT, new Object[]{cardWidth});
        sizeLog = (StringBuilder) AppSuitLinker1.invoke(sizeLog, AppSuitLinker1.APPEND_STRING,
                new Object[]{StringDecoder.decodeBytesTwelve(1934530352, 1241082220, -1762858164, -1262423068, new byte[]{})});
        sizeLog = (StringBuilder) AppSuitLinker1.invoke(sizeLog, AppSuitLinker1.APPEND_INT, new Object[]{cardHeight});
        LogUtil.log(TAG, (String) AppSuitLinker1.invoke(sizeLog, AppSuitLinker1.TO_STRING, new Object[0]));

        res = getResources();
        // A second drawable, sotp_card_w, is decoded the same way. Its size goes into
        // cardWhiteWidth and cardWhiteHeight, which the model-match branches in startAnimation()
        // and stopAnimation() use.
        cardBitmap = (Bitmap) AppSuitLinker5.invokeOperation(null, AppSuitLinker5.CREATE_BITMAP, new Object[]{res, R.drawable.sotp_card_w});
        cardWhiteWidth = (int) AppSuitLinker5.invokeOperation(cardBitmap, AppSuitLinker5.BITMAP_WIDTH, new Object[0]);
        cardWhiteHeight = (int) AppSuitLinker5.invokeOperation(cardBitmap, AppSuitLinker5.BITMAP_HEIGHT, new Object[0]);
        StringBuilder whiteSizeLog = (StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.APPEND_STRING,
                new Object[]{StringDecoder.decodeBytesEleven(-865944433, 161867439, 748416444, new byte[]{}, 1171851491)});
        whiteSizeLog = (StringBuilder) AppSuitLinker1.invoke(whiteSizeLog, AppSuitLinker1.APPEND_INT, new Object[]{cardWhiteWidth});
        whiteSizeLog = (StringBuilder) AppSuitLinker1.invoke(whiteSizeLog, AppSuitLinker1.APPEND_STRING,
                new Object[]{StringDecoder.decodeBytesSeven(451418403, 448743722, -276818556, new byte[]{})});
        whiteSizeLog = (StringBuilder) AppSuitLinker1.invoke(whiteSizeLog, AppSuitLinker1.APPEND_INT, new Object[]{cardWhiteHeight});
        LogUtil.log(TAG, (String) AppSuitLinker1.invoke(whiteSizeLog, AppSuitLinker1.TO_STRING, new Object[0]));

        // Antenna info has to be set before the branch below and before NfcAntennaView is built,
        // because both read it.
        antennaInfo = (DeviceAntennaInfo) AppSuitLinker4.invokeByCode(null, AppSuitLinker4.GET_DEVICE_ANTENNA_INFO, new Object[]{context});
        // When IS_AVAILABLE returns true, only the default tag image is shown, and animationView
        // and nonAnimationView stay null.
        if ((Boolean) AppSuitLinker2.dispatch(antennaInfo, AppSuitLinker2.IS_AVAILABLE, new Object[0])) {
            // Hiện hình tag mặc định
            ImageView tagDefaultView = findViewById(R.id.iv_tag_default);
            AppSuitLinker2.dispatch(tagDefaultView, AppSuitLinker2.SET_VISIBILITY, new Object[]{View.VISIBLE});
        } else {
            // Dùng hình tag chạy animation lên màn hình
            String model = (String) AppSuitLinker5.invokeOperation(antennaInfo, AppSuitLinker5.GET_DEVICE_MODEL, new Object[0]);
            // The result of this model comparison decides between the _w and _h image pair.
            // startAnimation() and stopAnimation() repeat the same comparison, so the image pair
            // always matches the card dimensions they use.
            if ((Boolean) AppSuitLinker1.invoke(model, AppSuitLinker1.EQUALS, new Object[]{StringDecoder.decodeBytesThree(614987186, -1034951463, new byte[]{-2})})) {
                animationView = findViewById(R.id.iv_animation_w);
                nonAnimationView = findViewById(R.id.iv_non_animation_w);
            } else {
                animationView = findViewById(R.id.iv_animation_h);
                nonAnimationView = findViewById(R.id.iv_non_animation_h);
            }
            // Both images start hidden. startAnimation() shows one of them later, once the antenna
            // center is known.
            AppSuitLinker2.dispatch(animationView, AppSuitLinker2.SET_VISIBILITY, new Object[]{View.INVISIBLE});
            AppSuitLinker2.dispatch(nonAnimationView, AppSuitLinker2.SET_VISIBILITY, new Object[]{View.INVISIBLE});
        }

        // Passing this as the callback lets the antenna view call onAntennaCenterChanged here.
        antennaView = new NfcAntennaView(getContext(), antennaInfo, this);
        // This tag lets drawAntennaView() find the antenna view already in drawArea and remove it
        // before adding the new one.
        antennaView.setTag(StringDecoder.decodeBytesTen(599371189, -1904463594, new byte[]{}, 1162412184, 224745025));
        // Keeps the screen awake while this view is attached and visible.
        setKeepScreenOn(true);
    }

    /**
     * Both visibility values, and the slots that hold them, come from decoded comparisons. After
     * setting them, the method builds a looping slide of animationView toward the antenna center.
     */
    private void startAnimation() throws Throwable {
        int nonAnimationVisibility = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{-56}, -31675692, -1494674457, 1325445111, 1754952196)) > 3 ? 4 : 3;
        Object[] nonAnimationArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        nonAnimationArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = nonAnimationVisibility;
        AppSuitLinker2.dispatch(nonAnimationView, AppSuitLinker2.SET_VISIBILITY, nonAnimationArgs);
        int animationVisibility = Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0;
        Object[] animationArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        animationArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = animationVisibility;
        AppSuitLinker2.dispatch(animationView, AppSuitLinker2.SET_VISIBILITY, animationArgs);

        // Screen width and height are unboxed through INT_VALUE. One of them is then divided by a
        // divisor picked by a decoded comparison to get the threshold that chooses the start side.
        Pair<Integer, Integer> size = CommonUtil.getScreenSize(getContext());
        int width = (int) AppSuitLinker1.invoke(size.first, AppSuitLinker1.INT_VALUE,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);
        int height = (int) AppSuitLinker1.invoke(size.second, AppSuitLinker1.INT_VALUE,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);
        int widthHalf = width / (Integer.parseInt(StringDecoder.decodeBytesThree(614987186, -1034951463, new byte[]{-2})) > 3 ? 3 : 2);
        int heightHalf = height / (Integer.parseInt(StringDecoder.decodeBytesThree(614987186, -1034951463, new byte[]{-2})) <= 3 ? 2 : 3);

        float fromX;
        float toX;
        float fromY;
        float toY;
        // When the model matches, the slide is vertical and uses the white-card size; otherwise it
        // is horizontal and uses the regular card size.
        String model = (String) AppSuitLinker5.invokeOperation(antennaInfo, AppSuitLinker5.GET_DEVICE_MODEL, new Object[0]);
        if ((Boolean) AppSuitLinker1.invoke(model, AppSuitLinker1.EQUALS, new Object[]{StringDecoder.decodeBytesThree(614987186, -1034951463, new byte[]{-2})})) {
            // Centers the image on the antenna in x and keeps x fixed, so only y changes. For
            // example, center x 540 with cardWhiteWidth 300 gives fromX = toX = 390 (integer
            // division).
            fromX = antennaView.getCenterPoint().x - cardWhiteWidth / 2;
            // The image starts above the screen at -width/2 when the antenna center lies below
            // heightHalf, otherwise at the bottom edge. For example, width 1080 gives -540.
            fromY = heightHalf < antennaView.getCenterPoint().y ? 0 - width / 2 : height;
            toY = antennaView.getCenterPoint().y - cardWhiteHeight / 2;
            toX = fromX;
        } else {
            // Centers the image vertically on the antenna and keeps y fixed, so only x changes.
            // For example, center y 1200 with cardHeight 190 gives fromY = toY = 1105.
            toY = antennaView.getCenterPoint().y - cardHeight / 2;
            // The image starts at the right edge when the antenna center x is at or left of
            // widthHalf, otherwise at -height/2. For example, height 2340 gives a start of -1170.
            fromX = widthHalf >= antennaView.getCenterPoint().x ? width : 0 - height / 2;
            toX = antennaView.getCenterPoint().x - cardWidth / 2;
            fromY = toY;
        }

        // The float constructor of TranslateAnimation takes these values as pixel offsets from the
        // view's laid-out position, not as screen coordinates.
        TranslateAnimation move = new TranslateAnimation(fromX, toX, fromY, toY);
        // The animation is given a 3000 ms duration, Animation.INFINITE repeats and fill-after, so
        // it loops until stopAnimation() or drawAntennaView() clears it.
        AppSuitLinker5.invokeOperation(move, AppSuitLinker5.SET_DURATION, new Object[]{3000L});
        AppSuitLinker5.invokeOperation(move, AppSuitLinker5.SET_REPEAT_COUNT, new Object[]{Animation.INFINITE});
        AppSuitLinker5.invokeOperation(move, AppSuitLinker5.SET_FILL_AFTER, new Object[]{true});
        AppSuitLinker5.invokeOperation(animationView, AppSuitLinker5.START_ANIMATION, new Object[]{move});
    }

    /**
     * Stops the slide, swaps which image is visible, and moves the still image so it sits centered
     * on the antenna with the same card size that startAnimation() used.
     */
    private void stopAnimation() throws Throwable {
        AppSuitLinker5.invokeOperation(animationView, AppSuitLinker5.CLEAR_ANIMATION,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);
        // The animated image gets one decoded-comparison visibility value and the still image gets
        // the other.
        int animationVisibility = Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{-56}, -31675692, -1494674457, 1325445111, 1754952196)) > 3 ? 4 : 3;
        Object[] animationArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        animationArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = animationVisibility;
        AppSuitLinker2.dispatch(animationView, AppSuitLinker2.SET_VISIBILITY, animationArgs);
        int nonAnimationVisibility = Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0;
        Object[] nonAnimationArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        nonAnimationArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = nonAnimationVisibility;
        AppSuitLinker2.dispatch(nonAnimationView, AppSuitLinker2.SET_VISIBILITY, nonAnimationArgs);
        // The layout params are cast to FrameLayout.LayoutParams, so the still image's parent has
        // to hand out that type for the margin changes to apply.
        FrameLayout.LayoutParams lp = (LayoutParams) AppSuitLinker5.invokeOperation(nonAnimationView, AppSuitLinker5.GET_LAYOUT_PARAMS,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);
        String model = (String) AppSuitLinker5.invokeOperation(antennaInfo, AppSuitLinker5.GET_DEVICE_MODEL,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);
        Object[] modelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        modelArgs[0] = StringDecoder.decodeBytesThree(614987186, -1034951463, new byte[]{-2});
        if ((Boolean) AppSuitLinker1.invoke(model, AppSuitLinker1.EQUALS, modelArgs)) {
            // The margin puts the image's top-left corner half a card away from the antenna
            // center. For example, center (540, 1200) with a white card of 300 by 190 gives
            // leftMargin 390 and topMargin 1105.
            lp.leftMargin = antennaView.getCenterPoint().x - cardWhiteWidth / 2;
            lp.topMargin = antennaView.getCenterPoint().y - cardWhiteHeight / 2;
        } else {
            lp.leftMargin = antennaView.getCenterPoint().x - cardWidth / 2;
            lp.topMargin = antennaView.getCenterPoint().y - cardHeight / 2;
        }

        // Setting the params again is what makes the changed margins take effect.
        AppSuitLinker5.invokeOperation(nonAnimationView, AppSuitLinker5.SET_LAYOUT_PARAMS, new Object[]{lp});
    }

    /**
     * Called by NfcAntennaView when its center moves. startAnimation() runs only when the
     * IS_AVAILABLE result differs from a decoded comparison.
     */
    @Override
    public void onAntennaCenterChanged(Point centerPoint) {
        try {
            if (((Boolean) AppSuitLinker2.dispatch(antennaInfo, AppSuitLinker2.IS_AVAILABLE,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0])).booleanValue()
                    != Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0) {
                startAnimation();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw in front of it lets this method, which
            // cannot declare checked exceptions, rethrow any Throwable unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces whatever view carries the antenna tag in drawArea with the current antennaView, so
     * a new NfcAntennaView from refreshCardView() does not sit next to the old one.
     */
    public void drawAntennaView() throws Throwable {
        // animationView is null when IS_AVAILABLE returned true in init(), so the clear is skipped
        // in that case.
        if (animationView != null) {
            AppSuitLinker5.invokeOperation(animationView, AppSuitLinker5.CLEAR_ANIMATION,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);
        }
        String tagKey = StringDecoder.decodeBytesTen(599371189, -1904463594, new byte[]{}, 1162412184, 224745025);
        Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        findArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = tagKey;
        // The lookup searches drawArea for the tag given to every antennaView, and the view it
        // returns is removed before the current one is added.
        View tmp = (View) AppSuitLinker5.invokeOperation(drawArea, AppSuitLinker5.FIND_VIEW_BY_TAG, findArgs);
        Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        removeArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = tmp;
        AppSuitLinker5.invokeOperation(drawArea, AppSuitLinker5.REMOVE_VIEW, removeArgs);
        Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        addArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = antennaView;
        AppSuitLinker5.invokeOperation(drawArea, AppSuitLinker5.ADD_VIEW, addArgs);
    }

    /**
     * Called from outside this class. When the same availability test as onCardAccessReady()
     * passes, it stops the slide and shows the still image.
     */
    public void onCardAccess() throws Throwable {
        if (((Boolean) AppSuitLinker2.dispatch(antennaInfo, AppSuitLinker2.IS_AVAILABLE,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0])).booleanValue()
                != Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0) {
            stopAnimation();
        }
    }

    /**
     * Restarts the slide under the same condition as onAntennaCenterChanged(). refreshCardView()
     * calls it last, after the new antenna view is in place.
     */
    public void onCardAccessReady() throws Throwable {
        if (((Boolean) AppSuitLinker2.dispatch(antennaInfo, AppSuitLinker2.IS_AVAILABLE,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0])).booleanValue()
                != Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0) {
            startAnimation();
        }
    }

    /**
     * Runs super.onLayout first so child positions are set, then redraws the antenna view only
     * when the bounds changed.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        try {
            super.onLayout(changed, left, top, right, bottom);
            // When IS_AVAILABLE returns true, nothing is added to drawArea here, matching the
            // init() branch that shows only the default tag image.
            if ((Boolean) AppSuitLinker2.dispatch(antennaInfo, AppSuitLinker2.IS_AVAILABLE,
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

    /**
     * Skips redrawing for a zero or negative size, for example before the first measure, and uses
     * the same availability early return as onLayout().
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        try {
            super.onSizeChanged(w, h, oldw, oldh);
            if ((Boolean) AppSuitLinker2.dispatch(antennaInfo, AppSuitLinker2.IS_AVAILABLE,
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

    /**
     * Repeats the setup from init() without inflating again, so the existing views are reused,
     * then draws the antenna view right away instead of waiting for a layout pass.
     */
    public void refreshCardView() throws Throwable {
        LogUtil.log(TAG, StringDecoder.decodeBytesEleven(-1568241087, -211719696, -1753111859, new byte[]{}, -106043986));

        Resources res = getResources();
        int cardResId;
        if (Integer.parseInt(StringDecoder.decodeBytesTen(-485047824, -1833737193, new byte[]{}, -1980497948, -1100743173)) > 2131231935) {
            cardResId = R.drawable.sotp_card_h;
        } else {
            cardResId = R.drawable.sotp_card;
        }
        // Chooses and measures the same card drawables as init(), so cardWidth, cardHeight and the
        // white-card sizes are replaced before any new animation uses them.
        Object[] bitmapArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThree(614987186, -1034951463, new byte[]{-2})) <= 3 ? 2 : 3];
        bitmapArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = res;
        bitmapArgs[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0] = cardResId;
        Bitmap cardBitmap = (Bitmap) AppSuitLinker5.invokeOperation(null, AppSuitLinker5.CREATE_BITMAP, bitmapArgs);
        cardWidth = (int) AppSuitLinker5.invokeOperation(cardBitmap, AppSuitLinker5.BITMAP_WIDTH,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);
        cardHeight = (int) AppSuitLinker5.invokeOperation(cardBitmap, AppSuitLinker5.BITMAP_HEIGHT,
                new Object[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0]);

        String sizeLabel = StringDecoder.decodeBytesTen(679358296, 208394068, new byte[]{}, -1705449498, -558091070);
        Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        labelArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = sizeLabel;
        StringBuilder sizeLog = (StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.APPEND_STRING, labelArgs);
        Object[] widthArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesEight(new byte[]{87}, 195670825, 1971328512, -1054990799, 932453542)) > 0 ? 1 : 0];
        widthArgs[Integer.parseInt(StringDecoder.decodeBytesEleven(1168817826, -1280688440, -523936846, new byte[]{}, -1333353900)) > 1 ? 1 : 0] = cardWidth;
        sizeLog = (StringBuilder) AppSuitLinker1.invoke(sizeLog, AppSuitLinker1.APPEND_INT, widthArgs);
        sizeLog = (StringBuilder) AppSuitLinker1.invoke(sizeLog, AppSuitLinker1.APPEND_STRING,
                new Object[]{StringDecoder.decodeBytesTwelve(1934530352, 1241082220, -1762858164, -1262423068, new byte[]{})});
        sizeLog = (StringBuilder) AppSuitLinker1.invoke(sizeLog, AppSuitLinker1.APPEND_INT, new Object[]{cardHeight});
        LogUtil.log(TAG, (String) AppSuitLinker1.invoke(sizeLog, AppSuitLinker1.TO_STRING, new Object[0]));

        res = getResources();
        cardBitmap = (Bitmap) AppSuitLinker5.invokeOperation(null, AppSuitLinker5.CREATE_BITMAP, new Object[]{res, R.drawable.sotp_card_w});
        cardWhiteWidth = (int) AppSuitLinker5.invokeOperation(cardBitmap, AppSuitLinker5.BITMAP_WIDTH, new Object[0]);
        cardWhiteHeight = (int) AppSuitLinker5.invokeOperation(cardBitmap, AppSuitLinker5.BITMAP_HEIGHT, new Object[0]);
        StringBuilder whiteSizeLog = (StringBuilder) AppSuitLinker1.invoke(new StringBuilder(), AppSuitLinker1.APPEND_STRING,
                new Object[]{StringDecoder.decodeBytesEleven(-865944433, 161867439, 748416444, new byte[]{}, 1171851491)});
        whiteSizeLog = (StringBuilder) AppSuitLinker1.invoke(whiteSizeLog, AppSuitLinker1.APPEND_INT, new Object[]{cardWhiteWidth});
        whiteSizeLog = (StringBuilder) AppSuitLinker1.invoke(whiteSizeLog, AppSuitLinker1.APPEND_STRING,
                new Object[]{StringDecoder.decodeBytesSeven(451418403, 448743722, -276818556, new byte[]{})});
        whiteSizeLog = (StringBuilder) AppSuitLinker1.invoke(whiteSizeLog, AppSuitLinker1.APPEND_INT, new Object[]{cardWhiteHeight});
        LogUtil.log(TAG, (String) AppSuitLinker1.invoke(whiteSizeLog, AppSuitLinker1.TO_STRING, new Object[0]));

        // The antenna info is fetched again, so the branch below can switch between the default
        // tag image and the animated images.
        antennaInfo = (DeviceAntennaInfo) AppSuitLinker4.invokeByCode(null, AppSuitLinker4.GET_DEVICE_ANTENNA_INFO, new Object[]{context});
        ImageView tagDefaultView = findViewById(R.id.iv_tag_default);
        if ((Boolean) AppSuitLinker2.dispatch(antennaInfo, AppSuitLinker2.IS_AVAILABLE, new Object[0])) {
            // Hiện hình tag mặc định
            AppSuitLinker2.dispatch(tagDefaultView, AppSuitLinker2.SET_VISIBILITY, new Object[]{View.VISIBLE});
        } else {
            // Unlike init(), this branch hides the default tag image with GONE, because it may
            // have been shown by an earlier setup.
            AppSuitLinker2.dispatch(tagDefaultView, AppSuitLinker2.SET_VISIBILITY, new Object[]{View.GONE});
            // Dùng hình tag chạy animation lên màn hình
            String model = (String) AppSuitLinker5.invokeOperation(antennaInfo, AppSuitLinker5.GET_DEVICE_MODEL, new Object[0]);
            if ((Boolean) AppSuitLinker1.invoke(model, AppSuitLinker1.EQUALS, new Object[]{StringDecoder.decodeBytesThree(614987186, -1034951463, new byte[]{-2})})) {
                animationView = findViewById(R.id.iv_animation_w);
                nonAnimationView = findViewById(R.id.iv_non_animation_w);
            } else {
                animationView = findViewById(R.id.iv_animation_h);
                nonAnimationView = findViewById(R.id.iv_non_animation_h);
            }
            AppSuitLinker2.dispatch(animationView, AppSuitLinker2.SET_VISIBILITY, new Object[]{View.INVISIBLE});
            AppSuitLinker2.dispatch(nonAnimationView, AppSuitLinker2.SET_VISIBILITY, new Object[]{View.INVISIBLE});
        }

        // A new antenna view replaces the old field value. drawAntennaView() then finds the old
        // one in drawArea by its tag and removes it.
        antennaView = new NfcAntennaView(getContext(), antennaInfo, this);
        antennaView.setTag(StringDecoder.decodeBytesTen(599371189, -1904463594, new byte[]{}, 1162412184, 224745025));
        drawAntennaView();

        // Starts the slide under the usual condition. startAnimation() needs animationView and the
        // antenna center, so it fails if the branch above left animationView null while that
        // condition passes.
        onCardAccessReady();
    }

    // Rethrows a checked throwable from methods that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the type variable T is unchecked, so the original Throwable is thrown as is,
        // and the compiler does not require callers to declare it.
        throw (T) thrown;
    }
}
