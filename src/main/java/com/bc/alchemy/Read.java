/*
 * Loads app assets and keeps a small history file through static methods that all use one stored
 * application Context, so a Read must be constructed before any of them runs. Plaintext fills
 * AtomicWeights from a tab-separated asset, and LoadFonts builds the shared typeface. The three
 * recent-file methods append, read back and delete type#formula lines in the app's private files
 * directory.
 */
package com.bc.alchemy;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Read {

    /**
     * Keys are the first tab-separated column and values the parsed second column. It is null
     * until Plaintext runs, and each run replaces it with a fresh map.
     */
    public static Map<String, Float> AtomicWeights;
    private static Context mContext;

    public Read(Context context){

        // The static field is overwritten on every construction, so the application Context of the
        // most recently passed Context is used by all callers.
        mContext = context.getApplicationContext();
    }

    public static void Plaintext() {
        AtomicWeights = new HashMap<>();

        // plaintext file assets/elements.txt

        // open the asset for reading
        AssetManager am = mContext.getAssets();
        BufferedReader inFile;
        InputStream is;

        String inputStr;

        try {
            is = am.open("elements.txt");
            inFile = new BufferedReader(new InputStreamReader(is));

            // Each line needs at least two tab-separated fields with a number in the second;
            // otherwise split or parseFloat throws an unchecked exception, which the IOException
            // catch does not handle.
            while ((inputStr = inFile.readLine()) != null) {

                // the string to parse
                String[] sSplit = inputStr.split("\t");

                // add KV pair to the map
                AtomicWeights.put(sSplit[0], Float.parseFloat(sSplit[1]));

            }  // end while
            inFile.close();

        } catch (IOException e) { // end try
            e.printStackTrace();

        }

    }

    public static Typeface LoadFonts() {

        return Typeface.createFromAsset(mContext.getAssets(), "fonts/quicksand.ttf");

    }
    
     public static ArrayList<String> readFromRecent(){

            ArrayList<String> result = new ArrayList<>();

            try {
                File filesDir = mContext.getFilesDir();
                File file = new File(filesDir, "recent.csv");


                FileInputStream fis = new FileInputStream(file);

                // A missing file throws FileNotFoundException, which is an IOException, so the
                // caller gets an empty list.
                byte[] input = new byte[(int) file.length()];
                try {fis.read(input);} finally {fis.close();}

                // split drops trailing empty strings, so "MMC#H2O\nCEB#NaCl\n" gives two entries;
                // an existing empty file gives a single empty entry.
                result.addAll(Arrays.asList(new String(input).split("\n")));
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }

            return result;
         }

        public static void writeToRecent(String inputtype, String formula){

            try {
                File filesDir = mContext.getFilesDir();
                File file = new File(filesDir, "recent.csv");

                if(!file.exists()){
                    file.createNewFile();
                }


                FileWriter fw = new FileWriter(file, true);

                // Appends one record: inputtype MMC with formula H2O becomes the line MMC#H2O.
                // Exceptions from creating or writing the file are swallowed.
                try {fw.write(inputtype + "#" + formula + "\n");} finally {fw.close();}
            } catch (Exception e) {
            }
        }

        public static void clearRecent(){
                File filesDir = mContext.getFilesDir();
                File file = new File(filesDir, "recent.csv");

                file.delete();
        }
    }
