package com.welririx.ssdtrv5.intents;

import m.a0.c.l_2;
import m.g0.f_2;

public final class ArabicNumeralsKt {
    /**
     * يستبدل الأرقام العربية الهندية بالأرقام اللاتينية المقابلة.
     */
    public static final String toAsciiDigits(String $this$replaceIndianNumbers) {
        l_2.f($this$replaceIndianNumbers, "$this$replaceIndianNumbers");
        // An empty input stays empty, and every later step then has nothing to replace.
        String base = $this$replaceIndianNumbers.length() == 0 ? "" : $this$replaceIndianNumbers;
        // Each digit is replaced independently, and the output digits are ASCII, so no later step
        // matches them. The order of steps therefore does not change the result. For example,
        // "١٢٣" becomes "123" and "٢٠٢٤" becomes "2024". Other characters pass through unchanged.
        String afterOne = new f_2("١").b(base, "1");
        String afterTwo = new f_2("٢").b(afterOne, "2");
        String afterThree = new f_2("٣").b(afterTwo, "3");
        String afterFour = new f_2("٤").b(afterThree, "4");
        String afterFive = new f_2("٥").b(afterFour, "5");
        String afterSix = new f_2("٦").b(afterFive, "6");
        String afterSeven = new f_2("٧").b(afterSix, "7");
        String afterEight = new f_2("٨").b(afterSeven, "8");
        String afterNine = new f_2("٩").b(afterEight, "9");
        return new f_2("٠").b(afterNine, "0");
    }
}
