package com.nordarex.module.shopping.utils;

public class ConstantsUtil {

    /**
     * Guards against opening the scanner or the parking payment twice: a caller clears it before
     * starting one, and PaymentParkActivity and QRCodeActivity set it again when they close.
     */
    public static boolean qrScannerActivityEnable = true;
}
