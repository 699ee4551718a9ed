/*
 * Converts Arabic-Indic digits in a string to ASCII digits and leaves every other character
 * untouched.
 */
package com.welririx.ssdtrv5.intents;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ArabicNumeralsKt {
    /**
     * يستبدل الأرقام العربية الهندية بالأرقام اللاتينية المقابلة.
     */
    public static final String toAsciiDigits(String $this$replaceIndianNumbers) {
        Intrinsics.checkNotNullParameter($this$replaceIndianNumbers, "$this$replaceIndianNumbers");
        String base = $this$replaceIndianNumbers.length() == 0 ? "" : $this$replaceIndianNumbers;
        // Each pattern is a single literal character, so each chained pass replaces one digit; the
        // order of the passes does not matter because the ASCII outputs never match a later
        // pattern. Example: "١٢٣" becomes "123", and "" comes back as "".
        String afterOne = new Regex("١").replace(base, "1");
        String afterTwo = new Regex("٢").replace(afterOne, "2");
        String afterThree = new Regex("٣").replace(afterTwo, "3");
        String afterFour = new Regex("٤").replace(afterThree, "4");
        String afterFive = new Regex("٥").replace(afterFour, "5");
        String afterSix = new Regex("٦").replace(afterFive, "6");
        String afterSeven = new Regex("٧").replace(afterSix, "7");
        String afterEight = new Regex("٨").replace(afterSeven, "8");
        String afterNine = new Regex("٩").replace(afterEight, "9");
        return new Regex("٠").replace(afterNine, "0");
    }
}
