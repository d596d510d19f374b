/*
 * Heading text view that applies the shared asset typeface in bold, 30sp text and the textColor
 * resource, identically in all three constructors. Each first builds a Read so the Context it
 * stores is in place before LoadFonts reads the font asset.
 */
package com.bc.alchemy.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.bc.alchemy.R;
import com.bc.alchemy.Read;

public class AlchemyTitle extends android.support.v7.widget.AppCompatTextView {

    public AlchemyTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Read read = new Read(context);

        // The style argument requests bold on the loaded font; TextView fakes bold when the
        // typeface has no bold face of its own.
        setTypeface(read.LoadFonts(), Typeface.BOLD);
        setTextSize(30);
        setTextColor(getResources().getColor(R.color.textColor));


    }

    public AlchemyTitle(Context context, AttributeSet attrs) {
        super(context, attrs);

        Read read = new Read(context);

        setTypeface(read.LoadFonts(), Typeface.BOLD);
        setTextSize(30);
        setTextColor(getResources().getColor(R.color.textColor));
    }

    public AlchemyTitle(Context context) {
        super(context);

        Read read = new Read(context);

        setTypeface(read.LoadFonts(), Typeface.BOLD);
        setTextSize(30);
        setTextColor(getResources().getColor(R.color.textColor));
    }
}
