/*
 * Input layout whose three constructors each set only the shared asset typeface, leaving size and
 * colour at their defaults. The Read built first stores the Context that LoadFonts uses to reach
 * the font asset.
 */
package com.bc.alchemy.layout;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;

import com.bc.alchemy.Read;

public class AlchemyTextInputLayout extends TextInputLayout {


    public AlchemyTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Read read = new Read(context);

        setTypeface(read.LoadFonts());
    }

    public AlchemyTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        Read read = new Read(context);

        setTypeface(read.LoadFonts());
    }

    public AlchemyTextInputLayout(Context context) {
        super(context);

        Read read = new Read(context);

        setTypeface(read.LoadFonts());
    }
}
