/*
 * Text view styled with the shared asset typeface, 24sp text and the textColor resource, set
 * identically in each of the three constructors.
 */
package com.bc.alchemy.layout;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.bc.alchemy.R;
import com.bc.alchemy.Read;

public class AlchemyText extends android.support.v7.widget.AppCompatTextView {

    public AlchemyText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Read must be built before LoadFonts, since that static call uses the Context this
        // constructor stores to open the font asset.
        Read read = new Read(context);

        setTypeface(read.LoadFonts());
        setTextSize(24);
        setTextColor(getResources().getColor(R.color.textColor));


    }

    public AlchemyText(Context context, AttributeSet attrs) {
        super(context, attrs);

        Read read = new Read(context);

        setTypeface(read.LoadFonts());
        setTextSize(24);
        setTextColor(getResources().getColor(R.color.textColor));
    }

    public AlchemyText(Context context) {
        super(context);

        Read read = new Read(context);

        setTypeface(read.LoadFonts());
        setTextSize(24);
        setTextColor(getResources().getColor(R.color.textColor));
    }
}
