/*
 * React Native native module that lets JavaScript launch SmartPromo SDK flows on the current
 * activity. Each of the three entry points builds a fresh SmartPromo instance from the access and
 * secret keys, applies an optional color through parseCampaignColor, and reads the homolog flag
 * and metadata from the same options map before launching. The campaign and multi-campaign paths
 * also attach consumer data through parseCampaignConsumer; the scanner path does not. No state is
 * kept between calls, so every call configures its instance from scratch.
 */
package com.nordarex.shopping.bourbon;

import android.graphics.Color;
import android.util.Log;

import br.com.selvenex.smartpromo.SmartPromo;
import br.com.selvenex.smartpromo.models.FSPAddress;
import br.com.selvenex.smartpromo.models.FSPConsumer;
import br.com.selvenex.smartpromo.models.FSPGenre;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SmartPromoStarter extends ReactContextBaseJavaModule {

    SmartPromoStarter(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        // React Native exposes this module to JavaScript under this name, so renaming it breaks
        // every lookup of NativeModules.SmartPromo.
        return "SmartPromo";
    }

    @ReactMethod
    public void startCampaign(String campaignToken, String accessKey, String secretKey, ReadableMap options) {
        SmartPromo smartPromo = new SmartPromo();
        smartPromo.setupAccessKeyAndSecretKey(accessKey, secretKey);

        // Both helpers change and return the same instance, so reassigning keeps one configured
        // object through the chain.
        smartPromo = parseCampaignColor(smartPromo, options);
        smartPromo = parseCampaignConsumer(smartPromo, options);

        smartPromo.setIsHomolog(options.getBoolean("isHomolog"));
        smartPromo.setMetadata(options.getString("metadata"));

        // The launch uses whichever activity is in front when JavaScript calls this method.
        smartPromo.go(campaignToken, this.getCurrentActivity());
    }

    @ReactMethod
    public void startMultiCampaigns(
            String campaignTokenA,
            String campaignTokenB,
            String campaignTokenC,
            String accessKey,
            String secretKey,
            ReadableMap options)
    {
        SmartPromo smartPromo = new SmartPromo();
        smartPromo.setupAccessKeyAndSecretKey(accessKey, secretKey);

        smartPromo = parseCampaignColor(smartPromo, options);
        smartPromo = parseCampaignConsumer(smartPromo, options);

        smartPromo.setIsHomolog(options.getBoolean("isHomolog"));
        smartPromo.setMetadata(options.getString("metadata"));

        // The three tokens are handed to goMulti in the order JavaScript passed them.
        smartPromo.goMulti(campaignTokenA, campaignTokenB, campaignTokenC, this.getCurrentActivity());
    }

    @ReactMethod
    public void startScanner(String campaignTokenA, String accessKey, String secretKey, String campaignTokenB, ReadableMap options) {
        SmartPromo smartPromo = new SmartPromo();
        smartPromo.setupAccessKeyAndSecretKey(accessKey, secretKey);

        smartPromo = parseCampaignColor(smartPromo, options);

        smartPromo.setIsHomolog(options.getBoolean("isHomolog"));
        smartPromo.setMetadata(options.getString("metadata"));

        smartPromo.scan(campaignTokenA, campaignTokenB, this.getCurrentActivity());
    }

    /**
     * Color is optional; without a "color" key the SDK keeps its own. Color.parseColor accepts
     * forms such as "#FF0000", which gives the packed ARGB value 0xFFFF0000. An unparseable string
     * throws IllegalArgumentException, which is not caught here.
     */
    private SmartPromo parseCampaignColor(SmartPromo smartPromo, ReadableMap options) {
        if (options.hasKey("color")) {
            String colorStr = options.getString("color");
            int color = Color.parseColor(colorStr);
            smartPromo.setColor(color);
        }

        return smartPromo;
    }

    /**
     * The consumer is created only once the first recognised key is found, so an options map with
     * none of these keys attaches no consumer at all.
     */
    private SmartPromo parseCampaignConsumer(SmartPromo smartPromo, ReadableMap options) {
        FSPConsumer consumer = null;

        if (options.hasKey("cpf")) {
            consumer = new FSPConsumer();
            consumer.setCpf(options.getString("cpf"));
        }

        if (options.hasKey("nome")) {
            if (consumer == null) {consumer = new FSPConsumer();}
            consumer.setName(options.getString("nome"));
        }

        if (options.hasKey("email")) {
            if (consumer == null) {consumer = new FSPConsumer();}
            consumer.setEmail(options.getString("email"));
        }

        if (options.hasKey("genero")) {
            if (consumer == null) {consumer = new FSPConsumer();}
            // The match is exact and case-sensitive, so "m" or any other value falls to
            // NOT_INFORMED instead of being left unset.
            switch (options.getString("genero")) {
                case "M":
                    consumer.setGenre(FSPGenre.MALE);
                    break;
                case "F":
                    consumer.setGenre(FSPGenre.FEMALE);
                    break;
                case "NB":
                    consumer.setGenre(FSPGenre.NOT_BINARY);
                    break;
                default:
                    consumer.setGenre(FSPGenre.NOT_INFORMED);
                    break;
            }
        }

        if (options.hasKey("telefone")) {
            if (consumer == null) {consumer = new FSPConsumer();}
            consumer.setPhone(options.getString("telefone"));
        }

        if (options.hasKey("aniversario")) {
            if (consumer == null) {consumer = new FSPConsumer();}
            try {
                // The string must start with a yyyy-MM-dd date, e.g. "1990-05-17". On a parse
                // failure the error is logged and only the birth date stays unset; the consumer
                // and its other fields are still sent.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(options.getString("aniversario"));

                consumer.setBdate(date);
            } catch (Exception e) {
                Log.e("ERR", e.getMessage(), e);
            }
        }

        if (options.hasKey("endereco")) {
            // The consumer exists from this point on, so even an address with fewer than seven
            // fields, which is skipped, still causes a consumer to be attached.
            if (consumer == null) {consumer = new FSPConsumer();}

            // street;number;complement;neighborhood;city;state;zip
            String[] AddresFields = options.getString("endereco").split(";", -1);

            // split keeps trailing empty fields, so an address with an empty zip such as "Rua
            // A;10;;Centro;Recife;PE;" yields 7 parts and is sent with an empty zip. Fields
            // past the seventh are ignored.
            if (AddresFields.length > 6) {
                FSPAddress address = new FSPAddress();
                address.setStreetName(AddresFields[0]);
                address.setStreetNumber(AddresFields[1]);
                address.setComplement(AddresFields[2]);
                address.setNeighborhood(AddresFields[3]);
                address.setCity(AddresFields[4]);
                address.setState(AddresFields[5]);
                address.setZipCode(AddresFields[6]);

                consumer.setAddress(address);
            }
        }

        // Only a consumer with at least one key processed reaches the SDK.
        if (consumer != null) {
            smartPromo.setConsumer(consumer);
        }

        return smartPromo;
    }
}
