package com.bc.alchemy.layout;

import android.content.Context;

/**
 * One saved input in the recent list: a FlatButton whose text keeps its case, since it is a
 * formula or an equation.
 */
public class AlchemyRecentEntry extends FlatButton {

    public AlchemyRecentEntry(Context context) {
        super(context);

        // Button text is capitalised by default, which would show Ca(OH)2 as CA(OH)2.
        setAllCaps(false);
    }
}
