/*
 * Screen listing the saved recent calculations and letting the user clear them. onCreate binds the
 * clear button and list container, publishes the instance through the static getContext handle and
 * fills the list. refreshList rebuilds the container from Read.readFromRecent. It creates one
 * AlchemyRecentEntry per stored string, each with an AlchemyRecentOnClickListener that receives
 * the whole string. The clear button empties the store through Read and then rebuilds the list.
 */
package com.bc.alchemy;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.bc.alchemy.layout.AlchemyRecentEntry;
import com.bc.alchemy.layout.AlchemyRecentOnClickListener;

import java.util.ArrayList;

public class ActivityRCT extends AppCompatActivity {

    ImageButton delete_button;
    LinearLayout recent_buttons;
    /**
     * Static handle to the latest instance, given out by getContext; it is replaced on each
     * onCreate and cleared when that instance is destroyed.
     */
    private static ActivityRCT mContext;

    View.OnClickListener button_delete_action = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Read.clearRecent();
            refreshList();
        }
    };
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_rct);
        //Prepare the templates
        delete_button = (ImageButton) this.findViewById(R.id.rct_button_clear);
        recent_buttons = (LinearLayout) findViewById(R.id.recent_entry_list);
        delete_button.setOnClickListener(button_delete_action);
        mContext = this;
        refreshList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mContext == this) {mContext = null;}
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void refreshList(){
        recent_buttons.removeAllViews(); //CLEAR the list
        ArrayList<String> data = Read.readFromRecent();
        System.out.println(data);
        // Walks the list from its last element to its first, so the most recently appended entry
        // appears at the top.
        for ( int i = (data.size()-1) ; i>-1 ; i--) { //Fill the layout again
            AlchemyRecentEntry Button = new AlchemyRecentEntry(this);
            // The label is the second '#'-separated field of the stored string, while the listener
            // below gets the full string including its prefix.
            Button.setText(data.get(i).split("#")[1]);
            Button.setOnClickListener(new AlchemyRecentOnClickListener(data.get(i),this));
            recent_buttons.addView(Button);
        }
    }

    public static ActivityRCT getContext() {
        return mContext;
    }
}
