/*
 * Reduces a matrix in place to reduced row echelon form by Gauss–Jordan elimination;
 * EquationMatrix relies on it to expose the null space of its composition matrix.
 */
package com.bc.alchemy;

class RREF {
    public static void RREF(double[][] matrix) {
        int rowCount = matrix.length;
        if (rowCount == 0) { return; }
        int columnCount = matrix[0].length;
        int lead = 0;
        int r;
        int i;
        for( r = 0; r < rowCount && lead < columnCount; r++, lead++ ) {
            i = r;
            // Searches down the lead column for a nonzero pivot; if the column has none it moves
            // right and retries, stopping when columns run out. Zero is tested exactly.
            while( matrix[i][lead] == 0 ) {
                i++;
                if ( i != rowCount ) { continue; }
                i = r;
                lead++;
                if ( lead == columnCount ) { return; }
            } // swap rows r and i
            double[] temp = matrix[r];
            matrix[r] = matrix[i];
            matrix[i] = temp; // divide each entry in row r by matrix[r][lead]
            double div = matrix[r][lead];
            for( i = 0; i < columnCount; i++ ) {
                matrix[r][i] /= div;
            } // subtract matrix[i][lead] * row r from row i
            for( i = 0; i < rowCount; i++ ) {
                if( i != r ) {
                    double sub = matrix[i][lead];
                    for( int j = 0; j < columnCount; j++ ) {
                        matrix[i][j] -= sub * matrix[r][j];
                    }
                }
            }
        }
    }
}
