/*
 * Click handler for one history entry of the form type#formula. It opens ActivityMMC when the type
 * is exactly MMC and ActivityCEB for any other type, passing the formula as a string extra keyed
 * by the type.
 */
package com.bc.alchemy.layout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bc.alchemy.ActivityCEB;
import com.bc.alchemy.ActivityMMC;

public class AlchemyRecentOnClickListener implements View.OnClickListener{

    private String entry;
    private Context mContext;

    public AlchemyRecentOnClickListener(String entry, Context context){
        this.entry = entry;
        mContext = context;
    }


        @Override
        public void onClick(View v) {
                if(entry.split("#")[0].equals("MMC")) {
                    Intent intent = new Intent(mContext, ActivityMMC.class);
                    Bundle bundle = new Bundle();
                    // The extra's key is the type text, so "MMC#H2O" yields key MMC with value
                    // H2O. An entry without '#' makes index [1] throw
                    // ArrayIndexOutOfBoundsException.
                    bundle.putString(entry.split("#")[0], entry.split("#")[1]);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ActivityCEB.class);
                    Bundle bundle = new Bundle();
                    bundle.putString(entry.split("#")[0], entry.split("#")[1]);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
    }
}
