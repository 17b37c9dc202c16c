/*
 * Builds one TextView per title inside a LinearLayout held by this HorizontalScrollView, and draws
 * dividers, an underline and the indicator over them in onDraw. Two fields place the indicator:
 * currentTab and currentPositionOffset, set by a tap on a tab or by setScrolled. Each change
 * scrolls toward the indicator's point and invalidates. Title colour and bold are a separate step:
 * a tap restyles the titles but setScrolled does not, so a pager must also call
 * updateTabSelection. Attribute values are read once in the constructor, and only indicatorColor
 * can change later.
 */
package com.velterex.newapp.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velterex.newapp.R;

/**
 * A sliding tab strip whose tabs are added one by one (addNewTab) and which a pager drives from
 * outside: setScrolled moves the indicator with a swipe, updateTabSelection restyles the titles.
 * The indicator can be a gradient (setIndicatorColors). Styled by the tl_* attributes.
 */
public class CustomTabLayout extends HorizontalScrollView {
    /**
     * Indicator styles: 0, the default, is a bar; 1 is a triangle from the bottom edge; 2 is a
     * block inside the margins.
     */
    private static final int STYLE_TRIANGLE = 1;
    private static final int STYLE_BLOCK = 2;
    /**
     * tl_textBold values: 1 bolds only the selected title, 2 bolds every title, and any other
     * value bolds none.
     */
    private static final int TEXT_BOLD_WHEN_SELECT = 1;
    private static final int TEXT_BOLD_BOTH = 2;

    private final LinearLayout tabsContainer;
    /**
     * Paints the bar and block indicators; the triangle uses paint and trianglePath instead.
     */
    private final GradientDrawable indicatorDrawable = new GradientDrawable();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path trianglePath = new Path();
    /**
     * Together with currentPositionOffset this places the indicator: an offset from 0 to 1 moves
     * it that fraction of the way toward the next tab.
     */
    private int currentTab;
    private float currentPositionOffset;
    private OnTabSelectListener listener;

    private final int dividerColor;
    private final float dividerPadding;
    private final float dividerWidth;
    /**
     * Not final, because setIndicatorColors replaces it with its first colour.
     */
    private int indicatorColor;
    /**
     * A negative value means half the indicator's height, which gives a pill shape.
     */
    private final float indicatorCornerRadius;
    private final int indicatorGravity;
    /**
     * A negative value, the block style's default, means filling the height between the top and
     * bottom margins.
     */
    private final float indicatorHeight;
    private final float indicatorMarginBottom;
    private final float indicatorMarginLeft;
    private final float indicatorMarginRight;
    private final float indicatorMarginTop;
    private final int indicatorStyle;
    /**
     * A negative value makes the indicator span the tab or its title; zero or more gives a fixed
     * width centred on that span.
     */
    private final float indicatorWidth;
    private final boolean indicatorWidthEqualTitle;
    private final float tabPadding;
    private final boolean tabSpaceEqual;
    /**
     * A negative value means unset; a positive width fixes the width of every tab.
     */
    private final float tabWidth;
    private final boolean textAllCaps;
    private final int textBold;
    private final int textSelectColor;
    private final int textUnselectColor;
    private final float textSize;
    private final int underlineColor;
    private final int underlineGravity;
    private final float underlineHeight;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches tabsContainer to at least this view's width, which the equal-space weights
        // need.
        setFillViewport(true);
        // onDraw runs only while willNotDraw is false.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        setClipChildren(false);
        setClipToPadding(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomSlidingTabLayout);
        // Several defaults below depend on the style, so it is read first.
        indicatorStyle = a.getInt(R.styleable.CustomSlidingTabLayout_tl_indicator_style, 0);
        indicatorColor = a.getColor(R.styleable.CustomSlidingTabLayout_tl_indicator_color,
                indicatorStyle == STYLE_BLOCK ? 0xFF4B6A87 : 0xFFFFFFFF);
        // dp(-1) gives a negative size, the value onDraw reads as fill, full span or pill.
        indicatorHeight = a.getDimension(R.styleable.CustomSlidingTabLayout_tl_indicator_height,
                dp(indicatorStyle == STYLE_TRIANGLE ? 4 : (indicatorStyle == STYLE_BLOCK ? -1 : 2)));
        indicatorWidth = a.getDimension(R.styleable.CustomSlidingTabLayout_tl_indicator_width,
                dp(indicatorStyle == STYLE_TRIANGLE ? 10 : -1));
        indicatorCornerRadius = a.getDimension(R.styleable.CustomSlidingTabLayout_tl_indicator_corner_radius,
                dp(indicatorStyle == STYLE_BLOCK ? -1 : 0));
        indicatorMarginLeft = a.getDimension(R.styleable.CustomSlidingTabLayout_tl_indicator_margin_left, 0);
        indicatorMarginTop = a.getDimension(R.styleable.CustomSlidingTabLayout_tl_indicator_margin_top,
                dp(indicatorStyle == STYLE_BLOCK ? 7 : 0));
        indicatorMarginRight = a.getDimension(R.styleable.CustomSlidingTabLayout_tl_indicator_margin_right, 0);
        indicatorMarginBottom = a.getDimension(R.styleable.CustomSlidingTabLayout_tl_indicator_margin_bottom,
                dp(indicatorStyle == STYLE_BLOCK ? 7 : 0));
        indicatorGravity = a.getInt(R.styleable.CustomSlidingTabLayout_tl_indicator_gravity, Gravity.BOTTOM);
        indicatorWidthEqualTitle = a.getBoolean(R.styleable.CustomSlidingTabLayout_tl_indicator_width_equal_title, false);
        underlineColor = a.getColor(R.styleable.CustomSlidingTabLayout_tl_underline_color, 0xFFFFFFFF);
        underlineHeight = a.getDimension(R.styleable.CustomSlidingTabLayout_tl_underline_height, 0);
        underlineGravity = a.getInt(R.styleable.CustomSlidingTabLayout_tl_underline_gravity, Gravity.BOTTOM);
        dividerColor = a.getColor(R.styleable.CustomSlidingTabLayout_tl_divider_color, 0xFFFFFFFF);
        dividerWidth = a.getDimension(R.styleable.CustomSlidingTabLayout_tl_divider_width, 0);
        dividerPadding = a.getDimension(R.styleable.CustomSlidingTabLayout_tl_divider_padding, dp(12));
        textSize = a.getDimension(R.styleable.CustomSlidingTabLayout_tl_textsize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        textSelectColor = a.getColor(R.styleable.CustomSlidingTabLayout_tl_textSelectColor, 0xFFFFFFFF);
        textUnselectColor = a.getColor(R.styleable.CustomSlidingTabLayout_tl_textUnselectColor, 0xAAFFFFFF);
        // Bold follows the selection unless told otherwise.
        textBold = a.getInt(R.styleable.CustomSlidingTabLayout_tl_textBold, TEXT_BOLD_WHEN_SELECT);
        textAllCaps = a.getBoolean(R.styleable.CustomSlidingTabLayout_tl_textAllCaps, false);
        tabSpaceEqual = a.getBoolean(R.styleable.CustomSlidingTabLayout_tl_tab_space_equal, false);
        tabWidth = a.getDimension(R.styleable.CustomSlidingTabLayout_tl_tab_width, dp(-1));
        // Tabs get 20 dp of padding per side only when neither equal spacing nor a fixed width
        // sets their size.
        tabPadding = a.getDimension(R.styleable.CustomSlidingTabLayout_tl_tab_padding,
                tabSpaceEqual || tabWidth > 0 ? dp(0) : dp(20));
        a.recycle();
        indicatorDrawable.setColor(indicatorColor);
    }

    /**
     * Converts dp to pixels: at density 3, 2 dp is 6 px, and negative values stay negative.
     */
    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Appends a tab titled title; a tap on it selects it and tells the listener. */
    public void addNewTab(String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setMaxLines(1);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tab.setAllCaps(textAllCaps);
        tab.setPadding((int) tabPadding, 0, (int) tabPadding, 0);
        tab.setOnClickListener(v -> {
            // Looked up at tap time, so the index stays right as more tabs are appended.
            int position = tabsContainer.indexOfChild(v);
            if (position == currentTab) {
                // A tap on the already selected tab only reports a reselect.
                if (listener != null) {
                    listener.onTabReselect(position);
                }
                return;
            }
            currentTab = position;
            // Drops any partial swipe so the indicator lands on the tapped tab itself.
            currentPositionOffset = 0;
            updateTabSelection(position);
            scrollToCurrentTab();
            invalidate();
            if (listener != null) {
                listener.onTabSelect(position);
            }
        });
        LinearLayout.LayoutParams params = tabSpaceEqual
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // A fixed width wins over equal spacing.
        if (tabWidth > 0) {
            params = new LinearLayout.LayoutParams((int) tabWidth, LayoutParams.MATCH_PARENT);
        }
        tabsContainer.addView(tab, params);
        // Styles the new title against currentTab along with the others.
        updateTabSelection(currentTab);
    }

    public TextView getTitleView(int position) {
        return (TextView) tabsContainer.getChildAt(position);
    }

    /** A gradient indicator through colors, left to right when horizontal, else top to bottom. */
    public void setIndicatorColors(int[] colors, boolean horizontal) {
        indicatorDrawable.setColors(colors);
        indicatorDrawable.setOrientation(horizontal ? GradientDrawable.Orientation.LEFT_RIGHT
                : GradientDrawable.Orientation.TOP_BOTTOM);
        // The first colour also paints the triangle style, which does not use the drawable.
        if (colors.length > 0) {
            indicatorColor = colors[0];
        }
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** A pager's scroll: the indicator sits positionOffset of the way from tab position to the next. */
    public void setScrolled(int position, float positionOffset) {
        // Neither restyles titles nor calls the listener.
        currentTab = position;
        currentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    /** Styles tab position as the selected one and the others as unselected. */
    public void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = getTitleView(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            if (textBold == TEXT_BOLD_WHEN_SELECT) {
                tab.getPaint().setFakeBoldText(selected);
            } else {
                tab.getPaint().setFakeBoldText(textBold == TEXT_BOLD_BOTH);
            }
            tab.invalidate();
        }
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // The point the indicator sits on: left 200, width 100 and offset 0.5 give 300, and the
        // scroll aims to put that point in the middle of this view.
        int center = tab.getLeft() + (int) (currentPositionOffset * tab.getWidth()) + tab.getWidth() / 2;
        scrollTo(center - getWidth() / 2, 0);
    }

    /** Left and right of tab i's indicator span, inside tabsContainer. */
    private float[] span(int i) {
        TextView tab = getTitleView(i);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (indicatorWidthEqualTitle) {
            String title = tab.getText().toString();
            // Half the space the title leaves: a 120 px tab with an 80 px title gives margins of
            // 20 px; upper case is measured when titles are shown in caps.
            float margin = (right - left - tab.getPaint().measureText(textAllCaps ? title.toUpperCase() : title)) / 2;
            left += margin;
            right -= margin;
        }
        return new float[]{left, right};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        // Nothing is drawn in the layout editor or with no tabs, since span needs a tab to
        // measure.
        if (isInEditMode() || count == 0) {
            return;
        }
        int height = getHeight();
        // Tab coordinates are relative to tabsContainer, which starts after the left padding, so
        // paddingLeft moves them onto this canvas.
        int paddingLeft = getPaddingLeft();

        if (dividerWidth > 0) {
            paint.setColor(dividerColor);
            paint.setStrokeWidth(dividerWidth);
            // One divider at the right edge of each tab but the last, inset by dividerPadding at
            // the top and bottom.
            for (int i = 0; i < count - 1; i++) {
                float x = paddingLeft + tabsContainer.getChildAt(i).getRight();
                canvas.drawLine(x, dividerPadding, x, height - dividerPadding, paint);
            }
        }
        if (underlineHeight > 0) {
            paint.setColor(underlineColor);
            // Any gravity other than BOTTOM puts the underline at the top.
            float top = underlineGravity == Gravity.BOTTOM ? height - underlineHeight : 0;
            canvas.drawRect(paddingLeft, top, paddingLeft + tabsContainer.getWidth(), top + underlineHeight, paint);
        }

        // Clamps currentTab, which setScrolled can set past the last tab.
        int tab = Math.max(0, Math.min(currentTab, count - 1));
        float[] span = span(tab);
        // Blends toward the next tab's span: spans 0..100 and 100..260 at offset 0.25 give
        // 25..140.
        if (currentPositionOffset > 0 && tab < count - 1) {
            float[] next = span(tab + 1);
            span[0] += currentPositionOffset * (next[0] - span[0]);
            span[1] += currentPositionOffset * (next[1] - span[1]);
        }
        float left = paddingLeft + span[0];
        float right = paddingLeft + span[1];
        // A non-negative width replaces the span with that width around the span's centre.
        if (indicatorWidth >= 0) {
            float center = (left + right) / 2;
            left = center - indicatorWidth / 2;
            right = center + indicatorWidth / 2;
        }

        // The triangle ignores the margins, gravity and drawable; its tip points up from the
        // bottom edge.
        if (indicatorStyle == STYLE_TRIANGLE) {
            if (indicatorHeight > 0) {
                paint.setColor(indicatorColor);
                trianglePath.reset();
                trianglePath.moveTo(left, height);
                trianglePath.lineTo((left + right) / 2, height - indicatorHeight);
                trianglePath.lineTo(right, height);
                trianglePath.close();
                canvas.drawPath(trianglePath, paint);
            }
            return;
        }
        float top;
        float bottom;
        if (indicatorStyle == STYLE_BLOCK) {
            // A negative height fills the view between the margins: 48 px with two 7 dp margins at
            // density 1 leaves 34 px.
            float blockHeight = indicatorHeight < 0 ? height - indicatorMarginTop - indicatorMarginBottom : indicatorHeight;
            top = indicatorMarginTop;
            bottom = top + blockHeight;
        } else if (indicatorGravity == Gravity.BOTTOM) {
            bottom = height - indicatorMarginBottom;
            top = bottom - indicatorHeight;
        } else {
            top = indicatorMarginTop;
            bottom = top + indicatorHeight;
        }
        // Skips an indicator with no height, such as one with a zero height or margins larger than
        // the view.
        if (bottom <= top) {
            return;
        }
        // A negative radius gives half the height, which rounds the ends fully.
        float radius = indicatorCornerRadius < 0 ? (bottom - top) / 2 : indicatorCornerRadius;
        indicatorDrawable.setCornerRadius(radius);
        // The left and right margins inset the indicator only horizontally here.
        indicatorDrawable.setBounds((int) (left + indicatorMarginLeft), (int) top,
                (int) (right - indicatorMarginRight), (int) bottom);
        indicatorDrawable.draw(canvas);
    }
}
