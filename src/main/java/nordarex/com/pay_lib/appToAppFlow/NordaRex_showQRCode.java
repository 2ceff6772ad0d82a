/*
 * Displays the text passed in the "qrcode_content" intent extra as a QR code image. Without the
 * extra the image stays empty, and an encoding failure is printed and leaves it empty too.
 * generateQrCode is static and can be used without this activity.
 */
package nordarex.com.pay_lib.appToAppFlow;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import nordarex.com.pay_lib.R;

import java.util.Hashtable;

public class NordaRex_showQRCode extends AppCompatActivity {

    private ImageView imageQrcode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four_all_show_qrcode);

        imageQrcode = findViewById(R.id.image_qrcode);

        if(getIntent().hasExtra("qrcode_content")){
            Bitmap mBitmap = null;

            try {
                mBitmap = generateQrCode((String) getIntent().getStringExtra("qrcode_content"));
                imageQrcode.setImageBitmap(mBitmap);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Encodes with error correction level H, asking for a 400 by 400 matrix, and copies it pixel
     * by pixel into an RGB_565 bitmap: black where a module is set, white elsewhere.
     */
    public static Bitmap generateQrCode(String myCodeText) throws WriterException  {

        Hashtable<EncodeHintType, ErrorCorrectionLevel> hintMap = new Hashtable<EncodeHintType, ErrorCorrectionLevel>();
        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        QRCodeWriter writer = new QRCodeWriter();


        final BitMatrix bm = writer.encode(myCodeText, BarcodeFormat.QR_CODE, 400, 400, hintMap);
        int w = bm.getWidth();
        // The matrix width serves as both dimensions, which holds because a square size was
        // requested.
        Bitmap bmp = Bitmap.createBitmap(w, w, Bitmap.Config.RGB_565);

        for (int i = 0; i < w; i++) {
            for (int j = 0; j < w; j++) {
                bmp.setPixel(i, j, bm.get(i, j) ? Color.BLACK: Color.WHITE);
            }
        }
        return bmp;
    }
}
