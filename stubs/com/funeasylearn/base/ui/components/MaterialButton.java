// Stand-in for the maker's base UI library, which is not served: a button that shows an answer's
// result. Only what this project calls.
package com.funeasylearn.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;

public class MaterialButton extends Button
{
    public MaterialButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Takes the text colour and background resources, then pulses once and reports to the
     * listener (which may be null). The project always passes false for the last flag, which this
     * stand-in does not read.
     */
    public void showResult(int textColour, int background, Animation.AnimationListener listener, boolean flag)
    {
        setTextColor(getResources().getColor(textColour, null));
        setBackgroundResource(background);
        final Animation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, getWidth() / 2f, getHeight() / 2f);
        pulse.setDuration(150);
        pulse.setRepeatCount(1);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setAnimationListener(listener);
        startAnimation(pulse);
    }
}
