/*
 * Tests the regex helpers. findAll returns every whole match, or, when the pattern has groups,
 * every group of each match in order. findFirst returns the first match or its first group, and
 * null when nothing matches. The array versions try their patterns in array order.
 */
package com.ironsource.adqualitysdk.sdk.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void findAllGivesEveryMatchOrEveryGroup() {
        assertEquals(List.of("1", "22", "333"), StringUtils.findAll("a1b22c333", "\\d+"));
        // Two groups per match: "a1-b2" gives a and 1 from the first match, then b and 2; the
        // hyphen is skipped.
        assertEquals(List.of("a", "1", "b", "2"), StringUtils.findAll("a1-b2", "(\\w)(\\d)"));
    }

    @Test
    public void findFirstGivesTheFirstMatchOrNull() {
        assertEquals("22", StringUtils.findFirst("ab22c333", "\\d+", false));
        assertEquals("b", StringUtils.findFirst("a1-b2", "(b)(\\d)", false));
        assertNull(StringUtils.findFirst("abc", "\\d", false));
    }

    @Test
    public void arraysOfPatterns() {
        JSONArray patterns = new JSONArray(List.of("x+", "\\d", "[ab]"));
        // Array order decides: "x+" fails and "\\d" gives "1", so "[ab]" is never tried, though
        // "a" comes earlier in the text.
        assertEquals("1", StringUtils.findFirstInArray("a1b2", patterns, false));
        assertNull(StringUtils.findFirstInArray("zzz", patterns, false));
        // Results are grouped by pattern: digits 1 and 2 from "\\d" come before letters a and b
        // from "[ab]".
        assertEquals(List.of("1", "2", "a", "b"), StringUtils.findAllInArray("a1b2", patterns));
    }

    @Test
    public void removeSuffix() {
        assertEquals("report", StringUtils.removeSuffix("report.txt", ".txt"));
    }
}
