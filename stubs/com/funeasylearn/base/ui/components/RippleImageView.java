// Stand-in for the maker's base UI library, which is not served: the image inside a card. Only what
// this project calls.
package com.funeasylearn.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RippleImageView extends ImageView
{
    public RippleImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
