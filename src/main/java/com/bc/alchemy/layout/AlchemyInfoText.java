/*
 * Text view styled with the shared asset typeface, 15sp text and the textColor resource, applied
 * the same way in all three constructors, whichever one inflation or code uses.
 */
package com.bc.alchemy.layout;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.bc.alchemy.R;
import com.bc.alchemy.Read;

public class AlchemyInfoText extends android.support.v7.widget.AppCompatTextView {

    public AlchemyInfoText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Constructing Read stores this Context statically, which LoadFonts needs just below to
        // reach the font asset.
        Read read = new Read(context);

        setTypeface(read.LoadFonts());
        setTextSize(15);
        setTextColor(getResources().getColor(R.color.textColor));


    }

    public AlchemyInfoText(Context context, AttributeSet attrs) {
        super(context, attrs);

        Read read = new Read(context);

        setTypeface(read.LoadFonts());
        setTextSize(15);
        setTextColor(getResources().getColor(R.color.textColor));
    }

    public AlchemyInfoText(Context context) {
        super(context);

        Read read = new Read(context);

        setTypeface(read.LoadFonts());
        setTextSize(15);
        setTextColor(getResources().getColor(R.color.textColor));
    }
}
