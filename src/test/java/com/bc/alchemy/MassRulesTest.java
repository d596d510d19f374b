/*
 * Checks how Compound reads formulas into per-element counts, how it rejects malformed ones by
 * giving them no mass, and how the chart labels show percentages.
 */
package com.bc.alchemy;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The rules that the molecular mass screen rests on: Compound's parsing and PercentageFormater.
 */
public class MassRulesTest {

    /**
     * Takes symbol and count pairs in turn; an odd number of arguments would throw on the missing
     * count.
     */
    private static Map<String, Integer> counts(Object... symbolsAndCounts) {
        Map<String, Integer> counts = new HashMap<>();
        for (int i = 0; i < symbolsAndCounts.length; i += 2) {
            counts.put((String) symbolsAndCounts[i], (Integer) symbolsAndCounts[i + 1]);
        }
        return counts;
    }

    @Test
    public void bracketsMultiplyWhatTheyHold() {
        Compound hydroxide = new Compound("Ca(OH)2");
        assertTrue(hydroxide.Valid);
        assertEquals(counts("Ca", 1, "O", 2, "H", 2), hydroxide.Compound);
        // Map equality ignores order, so the order of first appearance is checked separately as a
        // list.
        assertEquals(Arrays.asList("Ca", "O", "H"), hydroxide.AtomTypes);
        // Nested brackets multiply outward: each CN is taken 6 times and then 3 times, which gives
        // 18 C and 18 N, along with 3 Fe.
        assertEquals(counts("K", 4, "Fe", 3, "C", 18, "N", 18), new Compound("K4(Fe(CN)6)3").Compound);
    }

    @Test
    public void malformedFormulasHaveNoMass() {
        for (String formula : new String[] {"H2O$", "h2o", "Mg(OH", ")(", "", "2"}) {
            Compound compound = new Compound(formula);
            assertTrue(formula, compound.Compound.isEmpty());
            assertEquals(formula, "Invalid formula.", compound.getMass());
        }
    }

    @Test
    public void percentagesShowTwoDecimals() {
        assertEquals("88.81%", new PercentageFormater().getFormattedValue(88.806f, null, 0, null));
    }
}
