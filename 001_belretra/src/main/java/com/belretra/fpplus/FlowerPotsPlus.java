/*
 * Common entry point; init just runs FPPBlocks.registerBlocks, registering all pot blocks.
 */
package com.belretra.fpplus;

public class FlowerPotsPlus {

    public static void init() {
        FPPBlocks.registerBlocks();
    }

}
