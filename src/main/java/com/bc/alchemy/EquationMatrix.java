/*
 * Balances a chemical equation by finding integer coefficients in the null space of its
 * composition matrix. The constructor normalises the text and splits it into Compounds, with
 * product counts negated, then orders all atoms. It builds a compounds × (atoms + compounds)
 * matrix with an identity block and reduces it with RREF. Coefficients come from the last row's
 * identity part via Ratio, are checked, and are formatted in solveEquation. getEquation returns
 * that string or an error text, and Valid tracks success throughout.
 */
package com.bc.alchemy;

import java.util.ArrayList;

public class EquationMatrix {
    //PRIVATE
    private Integer numOfReactants = 0;
    private ArrayList<Compound> Compounds;
    private double[][] Matrix;
    private ArrayList<Integer> Coefficients;
    private ArrayList<String> AtomOrder;
    private String[] FracturedEqn;
    private ArrayList<String> CompoundNames;
    private String Equation;
    //PUBLIC
    boolean Valid;
    String rawEquation;

    //METHODS
    public void solveEquation() {
        // Needs every coefficient positive; otherwise it returns with Equation empty, which
        // getEquation reports as invalid. rollingcounter skips the "->" slot so each coefficient
        // prefixes its own compound.
        Equation = "";
        int i = 0;
        int rollingcounter = 0;
        while( i<Coefficients.size() ) {
            if (Coefficients.get(i) > 0) {
                if (FracturedEqn[rollingcounter].equals("->")) {rollingcounter++;}
                CompoundNames.add(FracturedEqn[i]);
                Integer coefficient = Math.abs(Coefficients.get(i));
                String nextPart = (coefficient==1) ? "" : coefficient.toString() + " ";
                FracturedEqn[rollingcounter] = nextPart+FracturedEqn[rollingcounter];
            } else {
                return;
            }
            i++;
            rollingcounter++;
        }
        i = 0;
        // The "->" slot itself is emitted as "-> -> ", leaving e.g. "2 H2 + O2 + -> -> 2 H2O",
        // which the replace below turns into "2 H2 + O2 -> 2 H2O".
        while(i<FracturedEqn.length){
            if(i == numOfReactants) {
                Equation += FracturedEqn[i] + " ";
                Equation += "-> ";
            } else if (i == FracturedEqn.length - 1) {
                Equation += FracturedEqn[i];
            } else {
                Equation += FracturedEqn[i] + " + ";
            }
            i++;
        }
        Equation = Equation.replace("+ -> ->","->");
    }

    public String getEquation(){
        if (Valid && !(Equation.equals(""))){
            return Equation;
        } else{
            Valid = false;
            return "Invalid equation.";
        }
    }

    /**
     * When the compounds are dependent, the last row's atom columns reduce to zero and its
     * identity columns hold weights that cancel every atom; for H2+O2->H2O these are 1, 0.5, 1.
     */
    private ArrayList<Double> getSolutionVector(){
        ArrayList<Double> SolutionVector = new ArrayList<>();
        for (int i = AtomOrder.size(); i< this.Matrix[0].length; i++){
            SolutionVector.add(Matrix[Compounds.size()-1][i] );
        }
        return SolutionVector;
    }

    private void augmentIdentityMatrix(){
        for (int i = 0; i<Matrix.length; i++){
            Matrix[i][AtomOrder.size()+i] = 1; //Add the variable
        }
    }

    private boolean fillCompoundsList(){
        boolean Reactant = true;
        String preFracturedEqn;
        // Marking the arrow and splitting on '+' gives e.g. [H2, O2, ->, H2O]. numOfReactants
        // becomes the arrow's index, and the method returns true only if an arrow was seen.
        preFracturedEqn = Equation.replace("->","+->+").replaceAll(" ","+");
        FracturedEqn = preFracturedEqn.split("\\+");
        for (int i = 0; i<FracturedEqn.length; i++){
            if (FracturedEqn[i].equals("->")) { //If I encounter the -> sign, make products negative
                numOfReactants = i;
                Reactant = false;
                continue;
            }
            // Each compound that passes is parsed again for storage; from the arrow on, Reactant
            // is false, so those counts are stored negative.
            if ( !(new Compound(FracturedEqn[i], Reactant).Valid) ){ //Check compound validity
                return false;
            } else {
                Compounds.add( new Compound(FracturedEqn[i], Reactant) );
                System.out.println(new Compound(FracturedEqn[i], Reactant).Compound);
            }
        }
        return !Reactant;
    }

    private void fillAtomOrder(){
        for (int i = 0; i<Compounds.size(); i++){
            for (int j = 0; j<Compounds.get(i).AtomTypes.size(); j++){
                if (!AtomOrder.contains(Compounds.get(i).AtomTypes.get(j))){
                    AtomOrder.add(Compounds.get(i).AtomTypes.get(j));
                }
            }
        }
    }

    private void fillMatrix(){
        for ( int i = 0; i < Compounds.size(); i++ ){ //For each unique compound!
            for ( int j = 0; j < AtomOrder.size(); j++ ) { //And for each unique atom...
                if (Compounds.get(i).Compound.containsKey( AtomOrder.get(j) )){
                    Matrix[i][j]= Compounds.get(i).Compound.get( AtomOrder.get(j) );
                } // NOTE ARRAY INDEXES START FROM 0 !
            }
        }
    }

    private void printMatrix(){
        System.out.println("MATRIX");
        for (int i = 0; i<Matrix.length; i++){
            for (int j = 0; j<Matrix[1].length; j++){
                System.out.print(Matrix[i][j]);
                System.out.print('\t');
            }
            System.out.print('\n');
        }
    }

    /**
     * With product counts negative, a balanced atom sums to zero: for H with coefficients 2, 1, 2
     * that is 2·2 + (−2)·2 = 0.
     */
    private void checkSolution(){
        for (int i = 0; i<AtomOrder.size(); i++){
            int sum = 0;
            for (int j = 0; j<Compounds.size(); j++){
                if (Compounds.get(j).Compound.containsKey(AtomOrder.get(i))){
                    sum += Compounds.get(j).Compound.get(AtomOrder.get(i))*Coefficients.get(j);
                }
            }
            if (sum != 0) { // If the sum of one of the columns is not zero
                Valid = false; //then the coefficients don't balance the equation
                return;
            }
        }
    }
    /**
     * Both "=" and "->" are accepted as the arrow, and all spaces are dropped before splitting,
     * while rawEquation keeps the text as typed.
     */
    public EquationMatrix(String equation){
        //CHECK FOR VALIDITY OF STATEMENT
        this.Equation = equation.replace("=","->").replace(" ","");
        this.rawEquation = equation;
        this.Compounds = new ArrayList<>();
        this.AtomOrder = new ArrayList<>();
        this.CompoundNames = new ArrayList<>();
        //Fill the Compounds list & check them

        //CHECK FOR CONSISTENCY IN EQUATION
        if (!fillCompoundsList()) {
            this.Valid = false;
        } else {this.Valid = true;}

        //MARK: Main part of solution
        try {
            //A global order of atoms, way to organise the matrix
            fillAtomOrder();

            //CREATE AND FILL MATRIX
            //Create the matrix
            Matrix = new double[Compounds.size()][AtomOrder.size() + Compounds.size()];
            fillMatrix(); augmentIdentityMatrix(); printMatrix();

            //REDUCING MATRIX
            RREF.RREF(Matrix);
            printMatrix();

            //CALCULATING RATIO
            Coefficients = Ratio.smallestIntRatio(getSolutionVector());
            checkSolution();
        } catch (Exception ignored) { this.Valid = false; return; }

        // Reached only when nothing in the try threw; an exception there marks the equation
        // invalid and skips formatting.
        solveEquation();
    }


}
