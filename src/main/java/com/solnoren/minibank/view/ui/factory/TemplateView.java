/*
 * Hosts at most one template-driven child form view inside a LinearLayout that starts hidden.
 * initialize parses a JSON template, picks a child class from its view-type field, passes the JSON
 * to the child through TemplateViewInterface.bindData, then adds the child and sets visibility.
 * getParamBundleData and validation delegate to that child, so they only reflect a template after
 * initialize has bound one; with no child they return null or a fixed decoded result.
 */
package com.solnoren.minibank.view.ui.factory;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solnoren.minibank.base.util.LogUtil;
import com.solnoren.minibank.base.util.StringUtil;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class TemplateView extends LinearLayout{

    public final String tag = TemplateView.class.getSimpleName();

    public Context context;

    public TemplateView(Context context) {
        super(context);
        initView(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Set only by initialize: reset to null at the start of each call and replaced only when the
     * template names a known view type.
     */
    public View childView;

    private LinearLayout.LayoutParams getDefaultLayoutParams(){
        // The width is picked by comparing a decoded number with -2, while the height is always
        // wrap-content.
        return new LinearLayout.LayoutParams(Integer.parseInt(StringDecoder.decodeBytesFive(715052143, new byte[]{}, -1884634695, 1702194746)) > -2 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void initView(Context context) {
        this.context = context;
        setOrientation(Integer.parseInt(StringDecoder.decodeBytesFive(-137848908, new byte[]{}, 395100242, 1218834083)) <= 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        // Starting GONE means an empty or unrecognised template shows nothing unless initialize
        // later changes visibility.
        setVisibility(View.GONE);
    }

    public Bundle getParamBundleData(){
        if(childView==null) return null;
        // The cast relies on initialize storing only views that implement TemplateViewInterface,
        // which at present means SelectBoxView.
        return ((TemplateViewInterface)childView).getParamBundle();
    }

    public void initialize(String template)throws Throwable{
        // Clearing the children and childView before any checks means an empty template, a parse
        // failure or an unknown type never leaves a stale child from an earlier call.
        removeAllViews();
        childView = null;
        if(StringUtil.isEmpty(template)) return;
        try {
            JSONObject json = new JSONObject(template);
            String message = StringDecoder.decodeBytesEleven(1792546008, 1079156132, 2083785949, new byte[]{74, 45, -54, -41, 74, 34, -49, -54, 89, 38, -115, -115, 3, 102, -48},  652666375);
            Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFive(-137848908, new byte[]{}, 395100242, 1218834083)) > 0 ? 1 : 0];
            // The JSON text is put into the argument array so that the formatted log message can
            // include the parsed template.
            logArgs[Integer.parseInt(StringDecoder.decodeBytesTwelve(-791008228, 1240580382, -2091398547, -472528572, new byte[]{-5})) > 1 ? 1 : 0] = json.toString();
            LogUtil.logFormatted(tag, message, logArgs);
            String viewType = json.optString(StringDecoder.decodeBytesFive(692253202, new byte[]{}, -1715336147, -460814653));
            // Only this one decoded type name produces a child; any other value, or a missing
            // field, leaves childView null and the method returns just below.
            if(StringDecoder.decodeBytesOne(new byte[]{}, 1710481466, -371077793).equals(viewType)){
                childView = new SelectBoxView(context);
            }

            if(childView == null) return;
            ((TemplateViewInterface)childView).bindData(json);
            addView(childView, getDefaultLayoutParams());
            setVisibility(Integer.parseInt(StringDecoder.decodeBytesTwelve(-791008228, 1240580382, -2091398547, -472528572, new byte[]{-5})) > 1 ? 1 : View.VISIBLE);
        }catch (Exception e){
            // JSON parse errors and other Exceptions are logged here rather than rethrown, so the
            // layout is left with no child.
            LogUtil.logException(tag,StringDecoder.decodeBytesTwo(1369448613, new byte[]{}, -2094848036), e);
        }
    }

    public boolean validation(){
        if(childView==null) return Integer.parseInt(StringDecoder.decodeBytesFive(-137848908, new byte[]{}, 395100242, 1218834083)) > 0;
        return ((TemplateViewInterface)childView).isValid();
    }

    /**
     * Every child view must meet this contract: bindData fills it from the template JSON, isValid
     * backs validation, and getParamBundle backs getParamBundleData.
     */
    public interface TemplateViewInterface{
        boolean isValid();
        Bundle getParamBundle();
        void bindData(JSONObject json);
    }
}
