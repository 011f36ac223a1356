/*
 * Packs a kind number and three untyped values so that one of twenty-one deferred calls can be
 * passed around as a single Runnable. The creator picks kind to match the types it stores, and run
 * casts the three values back for that branch, so a mismatch shows up only as a ClassCastException
 * when run executes. Most kinds forward straight to a static method. Kinds 16, 17, 19 and the
 * default branch do their own result and error handling.
 */
package com.elronex;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import c3.RequestError;
import c3.SdkException;
import c3.ServiceException;

import com.elronex.banner.AppBannerCarouselAdapter;
import com.elronex.banner.AppBannerModule;
import com.elronex.banner.AppBannerPopup;
import com.elronex.banner.models.blocks.BannerBackground;
import com.elronex.chat.ChatView;
import com.elronex.inbox.InboxDetailActivity;
import com.elronex.inbox.InboxDetailBannerCarouselAdapter;
import com.elronex.listener.AppBannersListener;
import com.elronex.listener.CompletionFailureListener;
import com.elronex.listener.SubscribedCallbackListener;
import com.elronex.listener.TagsMatcherListener;
import com.elronex.manager.SubscriptionManagerADM;
import com.elronex.manager.SubscriptionManagerFCM;
import com.elronex.manager.SubscriptionManagerHMS;
import com.elronex.service.TagsMatcher;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

import p8.Intrinsics;

import uc.CallAdapterFactory;
import uc.Callback;

import z3.ExtrasResultHandler;
import z3.RequestClient;
import z3.WebResultHandler;

/**
 * Runs one of several deferred calls, chosen by {@code kind}, on up to three captured values.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Nothing ties kind to the stored types, so the creator must pass a kind whose branch expects
     * exactly the classes given, in this order.
     */
    public final int kind;
    /**
     * Usually the receiver of the forwarded call, but not always: kind 2 stores a String here,
     * kind 10 a Bitmap and kind 15 a Map.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * kind comes last here, unlike the field order; the values are stored as given, with no type
     * or null checks.
     */
    public DispatchRunnable(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Each branch returns right after its call, so exactly one branch runs per execution.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ElroNex.n((ElroNex) this.target, (String[]) this.firstArg, (CompletionFailureListener) this.secondArg);
                return;
            case 1:
                ElroNex.R((ElroNex) this.target, (SharedPreferences) this.firstArg, (JSONObject) this.secondArg);
                return;
            case 2:
                ElroNexHttpClient.b((String) this.target, (JSONObject) this.firstArg, (ElroNexHttpClient.ResponseHandler) this.secondArg);
                return;
            case 3:
                AppBannerCarouselAdapter.f((AppBannerCarouselAdapter) this.target, (String) this.firstArg, (LinearLayout) this.secondArg);
                return;
            case 4:
                AppBannerModule.e((AppBannerModule) this.target, (String) this.firstArg, (AppBannersListener) this.secondArg);
                return;
            case 5:
                AppBannerPopup.g((AppBannerPopup) this.target, (BannerBackground) this.firstArg, (ImageView) this.secondArg);
                return;
            case 6:
                AppBannerPopup.f((AppBannerPopup) this.target, (View) this.firstArg, (ViewPager2) this.secondArg);
                return;
            case 7:
                ChatView.b((ChatView) this.target, (String) this.firstArg, (WebView) this.secondArg);
                return;
            case 8:
                InboxDetailActivity.j((InboxDetailActivity) this.target, (View) this.firstArg, (ViewPager2) this.secondArg);
                return;
            case 9:
                InboxDetailActivity.g((InboxDetailActivity) this.target, (BannerBackground) this.firstArg, (ConstraintLayout) this.secondArg);
                return;
            case 10:
                // Here target is a Bitmap rather than the adapter, and it is passed as the first
                // argument.
                InboxDetailBannerCarouselAdapter.b((Bitmap) this.target, (ImageView) this.firstArg, (ProgressBar) this.secondArg);
                return;
            case 11:
                InboxDetailBannerCarouselAdapter.c((InboxDetailBannerCarouselAdapter) this.target, (String) this.firstArg, (LinearLayout) this.secondArg);
                return;
            case 12:
                SubscriptionManagerADM.a((SubscriptionManagerADM) this.target, (Context) this.firstArg, (SubscribedCallbackListener) this.secondArg);
                return;
            case 13:
                SubscriptionManagerFCM.b((SubscriptionManagerFCM) this.target, (String) this.firstArg, (SubscribedCallbackListener) this.secondArg);
                return;
            case 14:
                SubscriptionManagerHMS.b((SubscriptionManagerHMS) this.target, (String) this.firstArg, (String) this.secondArg);
                return;
            case 15:
                // target is a Map here, passed as the first argument together with the tag and
                // listener.
                TagsMatcher.b((Map) this.target, (ChannelTag) this.firstArg, (TagsMatcherListener) this.secondArg);
                return;
            case 16: {
                WebResultHandler handler = (WebResultHandler) this.target;
                RequestClient.Request request = (RequestClient.Request) this.firstArg;
                Bundle values = (Bundle) this.secondArg;
                Intrinsics.f(handler, "this$0");
                Intrinsics.f(request, "$request");
                Intrinsics.f(values, "$values");
                // The try covers both calls, so an SdkException from processResult or from
                // onComplete leads to onComplete with null values and that exception. On success
                // the exception argument is null.
                try {
                    handler.processResult(request, values);
                    handler.onComplete(request, values, null);
                    return;
                } catch (SdkException exception) {
                    handler.onComplete(request, null, exception);
                    return;
                }
            }
            case 17: {
                ExtrasResultHandler handler = (ExtrasResultHandler) this.target;
                RequestClient.Request request = (RequestClient.Request) this.firstArg;
                Bundle extras = (Bundle) this.secondArg;
                Intrinsics.f(handler, "this$0");
                Intrinsics.f(request, "$request");
                Intrinsics.f(extras, "$extras");
                // Unlike kind 16, success and failure go to two separate methods, handleSuccess
                // and handleError.
                try {
                    handler.processResult(request, extras);
                    handler.handleSuccess(request, extras);
                    return;
                } catch (ServiceException exception) {
                    RequestError error = exception.requestError;
                    handler.handleError(request, error.errorType, error.getErrorMessage(), String.valueOf(error.errorCode));
                    return;
                } catch (SdkException exception) {
                    handler.handleError(request, null, exception.getMessage(), null);
                    return;
                }
            }
            // target is cast to a listener type from c5 rather than to the handler class that
            // declares the called method.
            case 18:
                ConfigGetParameterHandler.a((c5.ParameterListener) this.target, (String) this.firstArg, (ConfigContainer) this.secondArg);
                return;
            case 19: {
                CallAdapterFactory.ExecutorCall.ForwardingCallback forwardingCallback = (CallAdapterFactory.ExecutorCall.ForwardingCallback) this.target;
                Callback callback = (Callback) this.firstArg;
                uc.Response response = (uc.Response) this.secondArg;
                // Cancellation is checked when this runnable executes, so a call canceled before
                // then reports failure with an IOException whose message is "Canceled", and the
                // stored response is dropped.
                if (forwardingCallback.this$0.delegate.isCanceled()) {
                    callback.onFailure(forwardingCallback.this$0, new IOException("Canceled"));
                    return;
                } else {
                    // Both paths pass the wrapping call held in this$0, not its delegate.
                    callback.onResponse(forwardingCallback.this$0, response);
                    return;
                }
            }
            // Any kind other than 0 to 19 lands here. The stored Throwable is forwarded to
            // onFailure with no cancellation check.
            default: {
                CallAdapterFactory.ExecutorCall.ForwardingCallback forwardingCallback = (CallAdapterFactory.ExecutorCall.ForwardingCallback) this.target;
                Callback callback = (Callback) this.firstArg;
                Throwable throwable = (Throwable) this.secondArg;
                callback.onFailure(forwardingCallback.this$0, throwable);
                return;
            }
        }
    }
}
