/*
 * TextView that loads the saitutorials.ttf asset and applies it as its typeface in the
 * constructor, so every instance, including those inflated from XML, uses that font.
 */
package com.belsaza.computershortcuts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class MallanaTextView extends androidx.appcompat.widget.AppCompatTextView {

    public MallanaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont(context);
    }

    private void setFont(Context context) {
        Typeface type = Typeface.createFromAsset(context.getAssets(), "saitutorials.ttf");
        setTypeface(type);
    }
}
