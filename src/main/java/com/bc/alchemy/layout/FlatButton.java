/*
 * Button styled with the shared asset typeface, 26sp text and the textColor resource, set the same
 * way in each of the three constructors.
 */
package com.bc.alchemy.layout;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.bc.alchemy.R;
import com.bc.alchemy.Read;

public class FlatButton extends android.support.v7.widget.AppCompatButton {

    public FlatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Constructing Read first stores this Context, which the static LoadFonts call depends on
        // to open the font asset.
        Read read = new Read(context);

        setTypeface(read.LoadFonts());
        setTextSize(26);
        setTextColor(getResources().getColor(R.color.textColor));


    }

    public FlatButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        Read read = new Read(context);

        setTypeface(read.LoadFonts());
        setTextSize(26);
        setTextColor(getResources().getColor(R.color.textColor));
    }

    public FlatButton(Context context) {
        super(context);

        Read read = new Read(context);

        setTypeface(read.LoadFonts());
        setTextSize(26);
        setTextColor(getResources().getColor(R.color.textColor));
    }
}
