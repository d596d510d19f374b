/*
 * Parses a chemical formula string such as Ca(OH)2 into per-element atom counts and computes its
 * molecular mass. The constructor runs Parse, which first validates characters and bracket
 * balance. It then scans left to right into a list of (symbol, count) pairs, expanding each
 * bracket group when its ')' is reached. Finally it merges the list into the Compound map with a
 * sign: positive for reactants, negative for products. AtomTypes keeps element symbols in
 * first-seen order for charts and matrix columns; Valid becomes true only when Parse runs to its
 * end.
 */
package com.bc.alchemy;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Compound {
    //METHODS
    public void echo() { System.out.println(Compound); } //Debugging method

    /**
     * Sums weight × count over the map and rounds to four decimals, e.g. 18.01528 becomes 18.0153.
     * Any symbol missing from Read.AtomicWeights, or a zero total such as an empty map, returns
     * the error text instead.
     */
    public String getMass() {
        double mmc = 0;
        for (Map.Entry<String,Integer> compound_dp:this.Compound.entrySet()){
            if ( !Read.AtomicWeights.containsKey(compound_dp.getKey()) ) {return "Invalid formula.";}
            mmc += (Read.AtomicWeights.get(compound_dp.getKey()) * compound_dp.getValue());
        }
        if (mmc == 0) { return "Invalid formula."; }
        return (Double.toString(Math.round(mmc*10000.0)/10000.0));
    }
    /**
     * These three tests compare against the ASCII code ranges for A–Z, a–z and 0–9 and return
     * false for an index past the end, so callers can probe one character beyond a symbol.
     */
    private boolean isUppercase(int index) {
        return (index<RawCompound.length() && RawCompound.charAt(index)>=65 && RawCompound.charAt(index)<=90);
    }
    private boolean isLowercase(int index) {
        return (index<RawCompound.length() && RawCompound.charAt(index)>=97 && RawCompound.charAt(index)<=122);
    }
    private boolean isDigit(int index) {
        return (index<RawCompound.length() && RawCompound.charAt(index)>=48 && RawCompound.charAt(index)<=57);
    }
    private boolean isOut(int index){
        return (index > RawCompound.length());
    }
    private void Parse() {
        //CHECK if equation has valid notation
        if (!checkValidity() ) { return; }
        ArrayList<Pair<String,Integer>> ListOfCompounds = new ArrayList<>();
        int i = 0; int brackets = 0;
        // Digits after a symbol or ')' are skipped one at a time below, since getAtomSubAt and
        // getBracketSubAt have already read them.
        while ( i<RawCompound.length() ) {
            //GET ATOM INFO & HANDLE MOVING
            if (isUppercase(i)){ //If a new element!
                ListOfCompounds.add( new Pair<>(getAtomAt(i),getAtomSubAt(i)) );
                //Add it to the AtomTypes list
                if (!AtomTypes.contains(getAtomAt(i))){ AtomTypes.add(getAtomAt(i)); }
                i += getAtomAt(i).length(); //Jump
                continue;
            }
            //If you encounter a new Subgroup
            if (RawCompound.charAt(i)== '(') { brackets++; ListOfCompounds.add(new Pair<>("!",getBracketSubAt(i))); i++; continue; }
            // A '(' has just pushed a "!" marker carrying the multiplier after its matching ')'. A
            // ')' expands the latest group: for Ca(OH)2 the list (Ca,1) (!,2) (O,1) (H,1) becomes
            // (Ca,1) (O,2) (H,2).
            if (RawCompound.charAt(i)== ')') {
                brackets--;
                if (brackets < 0 ) { return;}
                ListOfCompounds = getRidOfBracket(ListOfCompounds);
                i++;
                continue;
            }
            //not uppercase, increment (parsing digits)
            if(isDigit(i)){
                i++;
            }
            else{
                // Any other character, such as a lowercase letter that does not follow a capital,
                // ends parsing with Valid still false.
                System.out.println("Malformed Compound.")/*illegal character*/;
                return;
            }
        }
        //END
        Valid = checkValidity();
        IDtoCompound(ListOfCompounds);
    }
    private boolean checkValidity() { //CHECK for illegal chars & balanced brackets
        if (RawCompound.length() == 0) { return false; }
        int i = 0; int open = 0; int closed = 0;
        while ( i < RawCompound.length() ) {
            if ( !isDigit(i) && !isLowercase(i) && !isUppercase(i)
                    && RawCompound.charAt(i) != '(' && RawCompound.charAt(i) != ')'
                    ){
                return false;
            }
            open += (RawCompound.charAt(i)=='('?1:0); closed += (RawCompound.charAt(i)==')'?1:0);
            i++;
        }
        return ((open-closed) == 0);
    }
    private boolean hasSub(int i) { //Element has subscript
        while (isLowercase(i)) i++;
        return (isDigit(i));
    }
    private int getAtomAndSubLen(int x){
        int j = x;
        while (isDigit(++j) || isLowercase(j) ) {}
        return (j-x);
    }
    private String getAtomAt(int x){
        String Buffer= "" + RawCompound.charAt(x);
        while( isLowercase(++x) ){
            Buffer += RawCompound.charAt(x);
        }
        return Buffer;
    }
    private Integer getAtomSubAt(int x){
        x+= getAtomAt(x).length();
        String Buffer = "";
        while (isDigit(x)) {
            Buffer += RawCompound.charAt(x++);
        }
        return (Buffer.equals("")) ? 1 : Integer.parseInt(Buffer);
    }
    private Integer getSubAt(int x){
        String Buffer = "";
        while ( !isOut(x) && isDigit(x)) {
            Buffer += RawCompound.charAt(x++);
        }
        return (Buffer.equals("")) ? 1 : Integer.parseInt(Buffer);
    }
    /**
     * Tracks nesting depth from 1 until the matching ')' brings it to 0; j then sits just past
     * that ')', where getSubAt reads the multiplier or defaults to 1. The result is -1 when no
     * match is found.
     */
    private Integer getBracketSubAt(int x){
        int i = 1; int j = x;
        while ( !isOut(++j) && i!=0){ //While not out of bounds
            if (RawCompound.charAt(j) == '(') { i++; }
            if (RawCompound.charAt(j) == ')') { i--; }
        }
        return (i!=0)? -1: this.getSubAt(j);
    }
    /**
     * Finds the innermost open group as the last "!" marker, removes it and multiplies every pair
     * after it, which are that group's atoms. Inner groups were already expanded when their own
     * ')' was seen, so A((B)2)3 gives B 6.
     */
    private ArrayList<Pair<String,Integer>> getRidOfBracket(ArrayList<Pair<String,Integer>> CD) {
        int i = CD.size()-1;
        while ( !(CD.get(i).first.equals("!")) ) { i--; }
        int x = CD.get(i).second;
        CD.remove(i);
        while (i<CD.size()) {
            CD.set( i,new Pair<>(CD.get(i).first,x*CD.get(i).second) ); //Just modify
            i++;
        }
        return CD;
    }

    /**
     * Repeated symbols accumulate, so CH3COOH yields C 2, H 4, O 2; the sign factor makes product
     * counts negative for the balancing matrix.
     */
    private void IDtoCompound(ArrayList<Pair<String,Integer>> Compounds){
        int reactant_int;
        if (Reactant) {reactant_int = 1;} else { reactant_int = -1; }
        for (Pair<String,Integer> atom_data:Compounds) {
            if (Compound.containsKey(atom_data.first)){ //Check if dictionary contains key
                Compound.put(atom_data.first,(Compound.get(atom_data.first))+(atom_data.second)*reactant_int);
            } else {
                Compound.put(atom_data.first,(atom_data.second)*reactant_int);
            }
        }
    }

    //MEMBERS
    public boolean Valid;
    public String RawCompound;
    public Map<String, Integer> Compound;
    public ArrayList<String> AtomTypes; /* Helpful for making charts */
    private boolean Reactant;

    //Constructor
    public Compound(String compound, boolean reactant) {
        RawCompound = compound; Compound = new HashMap<>(10); AtomTypes = new ArrayList<>(10);
        Reactant = reactant;
        Parse();
    }
    //Constructor for MMC bounce
    public Compound(String compound) {
        this.RawCompound = compound; this.Compound = new HashMap<>(10); this.AtomTypes = new ArrayList<>(10);
        this.Reactant = true;
        // Unlike the two-argument constructor, this one swallows any parse exception, leaving
        // Valid false.
        try { Parse(); } catch (Exception ignored) {}
    }
}
