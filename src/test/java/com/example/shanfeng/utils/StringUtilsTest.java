/*
 * Checks that isMobile takes eleven digits whose second digit is 3 to 9 and rejects other lengths,
 * prefixes, letters, plus signs and spaces, and that isEx flags any character but ASCII letters
 * and digits, though not an empty string.
 */
package com.example.shanfeng.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void isMobileTakesElevenDigitsFrom13To19() {
        for (String ok : new String[]{"13800000000", "15912345678", "19999999999"}) assertTrue(ok, StringUtils.isMobile(ok));
        for (String bad : new String[]{"", "12800000000", "10000000000", "23800000000", "1380000000", "138000000000",
                "1380000000a", "+8613800000", " 13800000000"}) {
            assertFalse(bad, StringUtils.isMobile(bad));
        }
    }

    @Test
    public void isExFlagsAnythingButLettersAndDigits() {
        for (String ok : new String[]{"", "abc123", "ABCxyz", "000000"}) assertFalse(ok, StringUtils.isEx(ok));
        // Full-width digits are not ASCII, so they are flagged.
        for (String bad : new String[]{"abc 12", "abc_12", "abc-12", "密码1234", "１２３４５６", "abc12!"}) assertTrue(bad, StringUtils.isEx(bad));
    }
}
