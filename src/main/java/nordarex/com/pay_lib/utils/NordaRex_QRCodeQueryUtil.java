package nordarex.com.pay_lib.utils;

import android.content.Context;
import android.net.Uri;

import nordarex.com.pay_lib.NordaRexPayment;
import nordarex.com.pay_lib.appToAppFlow.NordaRex_AppToAppCallback;
import nordarex.com.pay_lib.appToAppFlow.NordaRex_PaymentActivity;

/**
 * The library's payment QR codes: "nordarex://pay?code=CODE", the code of a payment the server
 * holds.
 */
public class NordaRex_QRCodeQueryUtil {

    /**
     * The payment code the QR content carries, or null when it is no payment code of the library.
     */
    public static String getPaymentCode(String qrContent) {
        if (qrContent == null) return null;
        Uri uri = Uri.parse(qrContent.trim());
        if (!"nordarex".equals(uri.getScheme()) || !"pay".equals(uri.getHost())) return null;
        String code = uri.getQueryParameter("code");
        return code == null || code.isEmpty() ? null : code;
    }

    public static boolean isNordaRexQRCode(String qrContent) {
        return getPaymentCode(qrContent) != null;
    }

    /**
     * Opens the payment of the code, after a sign-in when no one is signed in; the callback hears
     * whether it was paid once the payment screen closes.
     */
    public static void handleQRCode(String qrContent, Context context, NordaRex_AppToAppCallback callback) {
        if (!NordaRexPayment.isLogged()) {
            NordaRexPayment.login(context, (token, userId, email) -> handleQRCode(qrContent, context, callback));
            return;
        }
        NordaRex_PaymentActivity.start(context, getPaymentCode(qrContent), callback);
    }
}
