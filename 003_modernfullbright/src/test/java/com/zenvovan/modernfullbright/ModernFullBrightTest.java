/*
 * Adds no tests of its own and only hands "50.0" to SavedTogglesTest's constructor.
 */
package com.zenvovan.modernfullbright;

class ModernFullBrightTest extends SavedTogglesTest {
    ModernFullBrightTest() {
        super("50.0");
    }
}
