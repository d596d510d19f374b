/*
 * Pins down the balancer's rules with plain JUnit: how an equation is read and written back, when
 * it counts as invalid, how fractions become whole coefficients, and how row reduction picks a
 * pivot.
 */
package com.bc.alchemy;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

/**
 * The rules that the equation balancer rests on: EquationMatrix, Ratio and RREF.
 */
public class BalanceRulesTest {

    @Test
    public void equalsSignAndBracketsAreRead() {
        // An equals sign is read as the arrow, the result is written with ->, and a coefficient of
        // 1 is left out.
        assertEquals("2 Fe + 3 Cl2 -> 2 FeCl3", new EquationMatrix("Fe + Cl2 = FeCl3").getEquation());
        assertEquals("Ca(OH)2 + 2 HCl -> CaCl2 + 2 H2O",
                new EquationMatrix("Ca(OH)2 + HCl -> CaCl2 + H2O").getEquation());
    }

    @Test
    public void equationsWithoutArrowOrBalanceAreInvalid() {
        // The first equation has no arrow, and the second allows two independent balances, so it
        // has no single answer.
        for (String equation : new String[] {"H2 + O2", "C + O2 -> CO + CO2"}) {
            EquationMatrix matrix = new EquationMatrix(equation);
            assertEquals(equation, "Invalid equation.", matrix.getEquation());
            assertFalse(equation, matrix.Valid);
        }
    }

    @Test(timeout = 10000)
    public void fractionsScaleToSmallestWholeNumbers() {
        // Over the common denominator 6 the values are 3/6, 4/6 and 6/6, which gives 3, 4 and 6.
        ArrayList<Double> solution = new ArrayList<>(Arrays.asList(0.5, 2 / 3.0, 1.0));
        assertEquals(Arrays.asList(3, 4, 6), Ratio.smallestIntRatio(solution));
        assertThrows(ArithmeticException.class,
                () -> Ratio.smallestIntRatio(new ArrayList<>(Arrays.asList(1.0, Math.sqrt(2)))));
    }

    @Test
    public void rrefSwapsInANonzeroPivot() {
        // Column 0 starts with a zero pivot, so the rows swap to {1,1,3},{0,1,2}; subtracting row
        // 1 from row 0 then gives {1,0,1}.
        double[][] matrix = {{0, 1, 2}, {1, 1, 3}};
        RREF.RREF(matrix);
        assertArrayEquals(new double[] {1, 0, 1}, matrix[0], 1e-9);
        assertArrayEquals(new double[] {0, 1, 2}, matrix[1], 1e-9);
    }
}
