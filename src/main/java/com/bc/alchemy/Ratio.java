package com.bc.alchemy;

import java.util.ArrayList;

public class Ratio {

    /**
     * Scales every entry until each is within 0.0001 of a whole number, then truncates to int. The
     * list passed in is modified in place. An entry that outgrows int throws ArithmeticException.
     */
    public static ArrayList<Integer> smallestIntRatio(ArrayList<Double> ar){

        for (int i = 0; i < ar.size(); i++){

            // Past int range intValue saturates, so no whole-number ratio can be reached.
            if (Math.abs(ar.get(i)) > Integer.MAX_VALUE) {throw new ArithmeticException("No whole-number ratio");}

            // Only the fractional part counts; e.g. 1.5 gives 0.5, so every entry is divided by
            // 0.5 and 1.5 becomes 3.0.
            if (Math.abs(ar.get(i)) - Math.abs(ar.get(i).intValue()) > 0.0001){

                System.out.println(i);

                Double fraction = Math.abs(ar.get(i)) - Math.abs(ar.get(i).intValue());
                for (int k = 0; k< ar.size(); k++){
                    ar.set(k, ar.get(k)/fraction);
                }

                // restart the scan at the first entry (the loop increment follows)
                i = -1;

            }

        }

        ArrayList<Integer> newArray = new ArrayList<>();
        // Convert double to int
        for (int i = 0; i < ar.size(); i++) {
            // intValue truncates toward zero, so a value like 2.99995 that passed the tolerance
            // becomes 2.
            newArray.add(ar.get(i).intValue());
        }

        return newArray;
    }

}
