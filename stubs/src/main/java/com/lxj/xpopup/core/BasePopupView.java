// Stand-in for the unserved com.lxj.xpopup library: a popup is a full-window view shown in its own
// dialog window. On the first show it inflates getImplLayoutId() and calls onCreate(); every show
// calls beforeShow() and then onShow(); dismiss() calls beforeDismiss() and closes the window. The
// window behind the content takes XPopup's shadow colour when the popup has a shadow.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;

/**
 * Unlike XPopup, which animates the shadow and content in and out, this stub shows and closes the
 * popup at once. As a result, onShow() runs one main-thread message after show(), and the runnable
 * given to delayDismissWith() runs inside dismiss() itself.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    protected Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = () -> dismiss();
    private View implView;
    private Dialog dialog;
    private boolean created;
    private Runnable dismissWithRunnable;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    /** 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Where the content sits in the window, a Gravity value. */
    abstract int getPopupGravity();

    View createImplView() {
        int layoutId = getImplLayoutId();
        return layoutId == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (dialog != null) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            implView = createImplView();
            if (implView != null) {
                ViewGroup.LayoutParams given = implView.getLayoutParams();
                LayoutParams params = given != null ? new LayoutParams(given)
                        : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.gravity = getPopupGravity();
                addView(implView, params);
            }
            created = true;
            onCreate();
        }
        beforeShow();
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                // The back key always dismisses in this stub, unlike XPopup, which first checks
                // the builder's dismiss-on-back-pressed option.
                BasePopupView.this.dismiss();
            }
        };
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(
                    popupInfo.hasShadowBg ? XPopup.getShadowBgColor() : Color.TRANSPARENT));
            window.setSoftInputMode((popupInfo.moveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    | (popupInfo.autoOpenSoftInput && popupInfo.autoFocusEditText
                    ? WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN));
        }
        dialog.show();
        if (popupInfo.autoFocusEditText) {
            EditText first = firstEditText(this);
            if (first != null) {
                first.requestFocus();
            }
        }
        handler.post(() -> {
            if (dialog != null) {
                onShow();
            }
        });
        return this;
    }

    public void dismiss() {
        Dialog shown = dialog;
        if (shown == null) {
            return;
        }
        beforeDismiss();
        handler.removeCallbacksAndMessages(null);
        dialog = null;
        shown.dismiss();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Runnable after = dismissWithRunnable;
        dismissWithRunnable = null;
        if (after != null) {
            after.run();
        }
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, delay);
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        dismissWithRunnable = runnable;
        delayDismiss(delay);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (implView == null) {
            return;
        }
        int maxWidth = getMaxWidth();
        int maxHeight = getMaxHeight();
        int width = implView.getMeasuredWidth();
        int height = implView.getMeasuredHeight();
        if ((maxWidth > 0 && width > maxWidth) || (maxHeight > 0 && height > maxHeight)) {
            int limitHeight = maxHeight > 0 ? Math.min(maxHeight, getMeasuredHeight()) : getMeasuredHeight();
            implView.measure(MeasureSpec.makeMeasureSpec(maxWidth > 0 ? Math.min(width, maxWidth) : width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(limitHeight, height > limitHeight ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST));
        }
    }

    /** A tap on the shadow around the content dismisses the popup when the builder allows it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.dismissOnTouchOutside) {
            View content = implView;
            boolean inside = content != null && event.getX() >= content.getLeft() && event.getX() < content.getRight()
                    && event.getY() >= content.getTop() && event.getY() < content.getBottom();
            if (!inside) {
                dismiss();
            }
        }
        return true;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
