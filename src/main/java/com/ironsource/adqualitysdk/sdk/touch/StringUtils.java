/*
 * Regex helpers that collect matched text from one pattern or from many, plus a dotted version
 * comparison and a suffix trimmer. findMatches is the shared core: it returns whole matches for a
 * pattern without groups, or the text of each capture group otherwise, and can stop after the
 * first value. findFirst, findFirstInArray, findAll and findAllInArray put single-pattern,
 * multi-pattern and first-or-all choices on top of it; findFirst can first pass the pattern
 * through ensureDelimiters. The pattern text used by compareVersions and ensureDelimiters comes
 * from decodeString, which works on shared scratch state under DecodeState.LOCK.
 */
package com.ironsource.adqualitysdk.sdk.touch;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class StringUtils {
    /**
     * Shared by all methods and kept in 0..127 by the % 128 updates; because findAll reads their
     * parity, its result depends on which calls came before.
     */
    private static int flowSeed = 1;
    private static int flowCounter = 0;
    /**
     * Side length of the table grid: a table index is row * modulus + column, so with modulus 4
     * the character 9 sits at row 2, column 1.
     */
    private static char modulus = 4;
    /**
     * Character table read by decodeString as a modulus-by-modulus grid.
     */
    private static char[] decodeTable;

    static {
        decodeTable = new char[]{};
    }


    // Decodes a string that was encoded pairwise against a square character table.
    private static String decodeString(byte shift, int length, String stringToDecode) {
        char[] s = stringToDecode != null ? stringToDecode.toCharArray() : null;
        // DecodeState fields are static scratch shared by all callers, so the whole decode runs
        // while holding DecodeState.LOCK.
        synchronized (DecodeState.LOCK) {

            char[] localTable = decodeTable;
            char localModulus = modulus;
            char[] workBuffer = new char[length];


            // length is cut by one here, so the pair loop below only ever sees an even count; for
            // example, length 7 handles index 6 by shift alone and indices 0..5 as three pairs.
            if (length % 2 != 0) {
                // a trailing odd character is only shifted
                workBuffer[--length] = (char) (s[length] - shift);
            }
            // A length of 1 is fully handled by the odd step above, so no pairs remain.
            if (length > 1) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    DecodeState.charA = s[DecodeState.index];
                    DecodeState.charB = s[DecodeState.index + 1];

                    if (DecodeState.charA == DecodeState.charB) {
                        // two equal characters are only shifted
                        workBuffer[DecodeState.index] = (char) (DecodeState.charA - shift);
                        workBuffer[DecodeState.index + 1] = (char) (DecodeState.charB - shift);
                    } else {
                        // calculate row and col for both characters
                        DecodeState.quotientA = DecodeState.charA / localModulus;
                        DecodeState.remainderA = DecodeState.charA % localModulus;
                        DecodeState.quotientB = DecodeState.charB / localModulus;
                        DecodeState.remainderB = DecodeState.charB % localModulus;
                        // Example with modulus 4: characters 5 (row 1, col 1) and 9 (row 2, col 1)
                        // share a column, move to rows 0 and 1, and read table indices 1 and 5.
                        if (DecodeState.remainderA == DecodeState.remainderB) {
                            // same column: move both one row up, wrapping around
                            DecodeState.quotientA = (DecodeState.quotientA + localModulus - 1) % localModulus;
                            DecodeState.quotientB = (DecodeState.quotientB + localModulus - 1) % localModulus;
                            int indexA = (DecodeState.quotientA * localModulus) + DecodeState.remainderA;
                            int indexB = (DecodeState.quotientB * localModulus) + DecodeState.remainderB;
                            workBuffer[DecodeState.index] = localTable[indexA];
                            workBuffer[DecodeState.index + 1] = localTable[indexB];
                        } else {
                            if (DecodeState.quotientA == DecodeState.quotientB) {
                                // same row: move both one column left, wrapping around
                                DecodeState.remainderA = (DecodeState.remainderA + localModulus - 1) % localModulus;
                                DecodeState.remainderB = (DecodeState.remainderB + localModulus - 1) % localModulus;
                                int indexA = (DecodeState.quotientA * localModulus) + DecodeState.remainderA;
                                int indexB = (DecodeState.quotientB * localModulus) + DecodeState.remainderB;
                                workBuffer[DecodeState.index] = localTable[indexA];
                                workBuffer[DecodeState.index + 1] = localTable[indexB];
                            } else {
                                // interchange columns and fetch the characters from the table
                                int indexA = (DecodeState.quotientA * localModulus) + DecodeState.remainderB;
                                int indexB = (DecodeState.quotientB * localModulus) + DecodeState.remainderA;
                                workBuffer[DecodeState.index] = localTable[indexA];
                                workBuffer[DecodeState.index + 1] = localTable[indexB];
                            }
                        }
                    }
                    // Advances past the pair just written; an odd final character was already
                    // placed before the loop.
                    DecodeState.index += 2;
                }
            }
            return new String(workBuffer);
        }
    }


    /**
     * The parity of flowSeed decides between first-only and all values. From the initial counters
     * (flowCounter 0), flowSeed becomes 79, which is odd, so all values are returned; later calls
     * can shift the counters and give a first-only list.
     */
    public static List<String> findAll(String str, String patternStr) {
        flowSeed = (flowCounter + 79) % 128;
        boolean firstOnly = flowSeed % 2 == 0;
        List<String> matches;

        if (firstOnly)
            matches = findMatches(str, patternStr, true);
        else
            matches = findMatches(str, patternStr, false);

        return matches;

    }

    /**
     * Compiles patternStr on each call, so an invalid pattern throws PatternSyntaxException to the
     * caller. When firstOnly is true the list holds at most one value, and a group that did not
     * take part in a match adds null.
     */
    private static List<String> findMatches(String str, String patternStr, boolean firstOnly) {
        List<String> matches = new ArrayList<String>();

        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(str);

        // Example: the pattern ([a-z])([0-9]) on "a1 b2" with firstOnly false yields a, 1, b, 2,
        // group values in order within each match.
        while (matcher.find()) {
            flowCounter = (flowSeed + 99) % 128;
            if (matcher.groupCount() == 0) {
                matches.add(matcher.group());

                if (firstOnly) {
                    flowCounter = (flowSeed + 5) % 128;
                    return matches;
                }
            } else {

                int groupId = 1;
                while (groupId <= matcher.groupCount()) {
                    flowCounter = (flowSeed + 99) % 128;
                    matches.add(matcher.group(groupId));
                    if (firstOnly) {
                        return matches;
                    }
                    groupId++;

                }
            }


        }

        return matches;
    }

    /**
     * Drops suffix.length() characters from the end without checking that fullString really ends
     * with suffix: ("report.json", ".json") gives "report", and a suffix longer than the string
     * makes substring throw.
     */
    public static String removeSuffix(String fullString, String suffix) {
        flowSeed = (flowCounter + 17) % 128;
        String substring;
        substring = fullString.substring(0, fullString.length() - suffix.length());
        flowCounter = (flowSeed + 51) % 128;
        boolean odd = flowCounter % 2 != 0;

        if (odd) {
            try {
                int i = 90 / 0;
                return substring;
            } catch (Throwable th) {
                throw th;
            }
        }
        return substring;
    }

    /**
     * When isPoly is set, the pattern passes through ensureDelimiters before matching; null is
     * returned when nothing matched.
     */
    public static String findFirst(String str, String patternStr, boolean isPoly) {
        if (isPoly) {
            patternStr = ensureDelimiters(patternStr);
            flowSeed = (flowCounter + 47) % 128;
        }
        List<String> matches = findMatches(str, patternStr, true);
        if (matches.size() > 0) {
            flowCounter = (flowSeed + 11) % 128;
            return flowCounter % 2 != 0 ? matches.get(1) : matches.get(0);
        }

        return null;
    }

    /**
     * Tries the patterns in array order and returns the first non-null value; optString gives
     * non-string entries in their string form. An empty array, or no match, gives null.
     */
    public static String findFirstInArray(String str, JSONArray patterns, boolean isPoly) {
        flowCounter = (flowSeed + 107) % 128;

        int i = 0;
        while (i < patterns.length()) {
            flowCounter = (flowSeed + 99) % 128;
            boolean odd = flowCounter % 2 != 0;
            String result = findFirst(str, patterns.optString(i), isPoly);

            if (odd) {
                ((StringUtils) null).hashCode();
            }
            // A match whose first group was absent also comes back as null here, so the loop moves
            // on to the next pattern.
            if (result != null) {
                return result;
            }
            i++;


        }

        return null;
    }

    /**
     * Joins every value from every pattern in array order, keeping duplicates; an empty array
     * gives an empty list.
     */
    public static List<String> findAllInArray(String str, JSONArray patterns) {
        List<String> matches = new ArrayList<String>();

        int i = 0;
        while (i < patterns.length()) {
            flowSeed = (flowCounter + 95) % 128;
            matches.addAll(findMatches(str, patterns.optString(i), false));
            i++;
            flowCounter = (flowSeed + 125) % 128;
        }


        return matches;
    }

    /**
     * Removes the characters matched by one pattern from each version, splits each on a second
     * pattern, then walks the equal leading parts. The first part that differs decides the result
     * numerically; if one list runs out first, the longer list wins. Returns -1, 0 or 1.
     */
    public static int compareVersions(String version1, String version2) {
        byte b = (byte) (98 - ImageFormat.getBitsPerPixel(0));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        String[] split = version1.replaceAll(decodeString(b, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6,
                "").intern(), "")
                .split(decodeString((byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 34),
                        2 - TextUtils.indexOf("", "", 0, 0), "").intern());
        byte b3 = (byte) (99 - TextUtils.indexOf("", "", 0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String stripped = version2.replaceAll(decodeString(b3, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6,
                "").intern(), "");
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long uptimeMillis = SystemClock.uptimeMillis();
        String[] split2 = stripped.split(decodeString((byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 33),
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1, "").intern());
        flowCounter = (flowSeed + 97) % 128;
        int i = 0;


        // Example: parts [1, 2, 10] against [1, 2, 9] stop at i = 2, and 10 against 9 compared as
        // integers gives 1, where a string comparison would give -1.
        while (i < split.length) {
            flowCounter = (flowSeed + 101) % 128;
            if (i >= split2.length) {
                break;
            }
            flowSeed = (flowCounter + 31) % 128;
            if (flowSeed % 2 != 0) {
                if (!split[i].equals(split2[i])) {
                    break;
                }
            } else {
                boolean equal = split[i].equals(split2[i]);
                int length = ((Object[]) null).length;

                if (!equal) {
                    break;
                }
            }
            flowCounter = (flowSeed + 57) % 128;
            i++;


        }
        // Reached with i inside both lists only when a part differs; both parts must parse as
        // integers, or Integer.valueOf throws NumberFormatException.
        if (i < split.length) {
            flowCounter = (flowSeed + 53) % 128;
            if (i < split2.length) {
                return Integer.signum(Integer.valueOf(split[i]).compareTo(Integer.valueOf(split2[i])));
            }
        }
        // All shared parts are equal here: [1, 2] against [1, 2, 0] gives signum(2 - 3) = -1, so
        // an extra trailing part counts as newer even when it is zero.
        return Integer.signum(split.length - split2.length);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both come back unchanged. Otherwise a fixed
     * text is prepended when the start test fails, and another is appended when the end test
     * fails. The start and end checks test text that differs from what gets added.
     */
    private static String ensureDelimiters(String name) {
        flowCounter = (flowSeed + 69) % 128;
        if (flowCounter % 2 != 0) {
            boolean empty = TextUtils.isEmpty(name);
            int quotient = 40 / 0;
            if (empty) {
                flowCounter = (flowSeed + 77) % 128;
                return name;
            }
        } else if (TextUtils.isEmpty(name)) {
            flowCounter = (flowSeed + 77) % 128;
            return name;
        }
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        float length = PointF.length(0.0f, 0.0f);
        if (!name.startsWith(decodeString((byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11),
                1 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), "").intern())) {
            name = decodeString((byte) (TextUtils.indexOf("", "") + 101), 7 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern() + name;
        }
        byte b = (byte) (69 - View.combineMeasuredStates(0, 0));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        if (!name.endsWith(decodeString(b, scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1, "").intern())) {
            name = name + decodeString((byte) (KeyEvent.normalizeMetaState(0) + 2), View.MeasureSpec.getSize(0) + 7, "").intern();
        }
        flowCounter = (flowSeed + 77) % 128;

        return name;
    }

}
