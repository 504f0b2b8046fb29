// Stand-in for the card of the maker's base UI library, which is not served: a CardView that can
// keep an image's square shape. Only what this project calls.
package com.funeasylearn.base.ui.components;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

public class ARCardView extends CardView
{
    public enum LayoutMode
    {
        /** Square, as wide and high as the smaller side it is given. */
        ARL_IMAGE
    }

    private LayoutMode layoutMode;

    public ARCardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setARLayoutMode(LayoutMode mode)
    {
        this.layoutMode = mode;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (layoutMode == LayoutMode.ARL_IMAGE)
        {
            final int side = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            widthMeasureSpec = heightMeasureSpec = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
