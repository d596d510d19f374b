/*
 * Button with the shared asset typeface and 26sp text, set identically in all three constructors.
 * Each builds a Read before LoadFonts so the stored Context is available for opening the font
 * asset.
 */
package com.bc.alchemy.layout;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.bc.alchemy.R;
import com.bc.alchemy.Read;

public class GreyFlatButton extends android.support.v7.widget.AppCompatButton {

    public GreyFlatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Read read = new Read(context);

        setTypeface(read.LoadFonts());
        setTextSize(26);
        // colorLightGrey in place of textColor is the only setting that differs from FlatButton's
        // otherwise identical setup.
        setTextColor(getResources().getColor(R.color.colorLightGrey));


    }

    public GreyFlatButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        Read read = new Read(context);

        setTypeface(read.LoadFonts());
        setTextSize(26);
        setTextColor(getResources().getColor(R.color.colorLightGrey));
    }

    public GreyFlatButton(Context context) {
        super(context);

        Read read = new Read(context);

        setTypeface(read.LoadFonts());
        setTextSize(26);
        setTextColor(getResources().getColor(R.color.colorLightGrey));
    }
}
