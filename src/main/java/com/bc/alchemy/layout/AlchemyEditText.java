/*
 * Text input field whose three constructors each apply the shared asset typeface and 24sp text.
 * Each builds a Read with its Context before calling LoadFonts, because that call reads assets
 * through the Context the Read constructor stores.
 */
package com.bc.alchemy.layout;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.bc.alchemy.Read;

public class AlchemyEditText extends android.support.v7.widget.AppCompatEditText {

    public AlchemyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Read read = new Read(context);

        setTypeface(read.LoadFonts());
        setTextSize(24);

    }

    public AlchemyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        Read read = new Read(context);

        setTypeface(read.LoadFonts());
        setTextSize(24);
    }

    public AlchemyEditText(Context context) {
        super(context);

        Read read = new Read(context);

        setTypeface(read.LoadFonts());
        setTextSize(24);
    }
}
