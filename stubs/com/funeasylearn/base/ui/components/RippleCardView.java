// Stand-in for the maker's base UI library, which is not served: an ARCardView that ripples when
// pressed. Only what this project calls.
package com.funeasylearn.base.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class RippleCardView extends ARCardView
{
    public RippleCardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(new int[] { android.R.attr.selectableItemBackground });
        setForeground(a.getDrawable(0));
        a.recycle();
    }
}
