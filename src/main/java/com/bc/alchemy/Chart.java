/*
 * Turns a parsed Compound into MPAndroidChart bar data giving each element's percentage of the
 * compound's molecular mass, exposed through barData for ActivityMMC to display.
 */
package com.bc.alchemy;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

//Applies to CEB & MMC
public class Chart {
    private int textColor;
    BarData barData; //Main Output
    //CEB constructor
    public Chart(EquationMatrix CEB, Read read){}
    //MMC constructor
    public Chart(Compound MMC, Context context){
        // An invalid compound yields an empty BarData; otherwise one data set is made per element
        // in AtomTypes order, so each element gets its own bar, colour and legend label.
        if (!MMC.Valid){ barData = new BarData(); return; }
        textColor = ContextCompat.getColor(context,R.color.textColor);
        float mmc_f = Float.parseFloat(MMC.getMass());
        float percentage;
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i<MMC.Compound.size(); i++){
            BarDataSet barDataSet;
            ArrayList<BarEntry> datapoint = new ArrayList<>();
            // Share = count × atomic weight ÷ total mass × 100; e.g. an element contributing 2.016
            // to a total of 18.0153 gives about 11.19.
            percentage = (MMC.Compound.get(MMC.AtomTypes.get(i))*(Read.AtomicWeights.get(MMC.AtomTypes.get(i))) );
                System.out.println(percentage); System.out.println(mmc_f); System.out.println("------");
                percentage = ( (percentage) / mmc_f)*100;
                datapoint.add( new BarEntry(i, percentage ));
                barDataSet = new BarDataSet(datapoint,MMC.AtomTypes.get(i));
                // Colours cycle through PASTEL_COLORS by index modulo its length, so compounds
                // with more elements than colours reuse them.
                barDataSet.setColor(AlchemyColors.PASTEL_COLORS[i % AlchemyColors.PASTEL_COLORS.length]);
                barDataSet.setValueTextColor(textColor);
                barDataSet.setValueTextSize(15f);
                barDataSet.setValueFormatter(new PercentageFormater());
                barDataSet.setValueTypeface(new Read(context).LoadFonts());
            dataSets.add(barDataSet);
        }
        this.barData = new BarData(dataSets);
    }
}
