/*
 * Describes one extra input field and how its text is checked and cleaned. Instances come only
 * from AddDataBuilder, since the constructor is private, and any property never set stays null, or
 * zero for inputType. A caller reads the label, hint, input type and watcher to set up the field,
 * then uses isValid and clean on the text. The two steps are independent: clean does not check the
 * text and isValid does not clean it, so a caller must call both.
 */
package nordarex.com.pay_lib.accountWizardAuxFlow;

import android.text.TextWatcher;

/**
 * One piece of data NordaRex_InsertDataFragment asks for: its question, its field and how it is
 * checked and cleaned before it is kept under its key.
 */
public class NordaRex_InsertedAdditionalData {

    public interface AdditionalDataVerification {
        boolean isValid(String dataToVerify);
    }

    public interface CleanUpFieldListener {
        String onCleanField(String fieldOriginalString);
    }

    private AdditionalDataVerification verificator;
    private CleanUpFieldListener cleanUpListener;
    private TextWatcher inputTextWatcher;
    private String dataKey;
    private String headerLabel;
    private String inputHint;
    /**
     * Zero when setInputType is never called, since the builder leaves int fields at their
     * default.
     */
    private int inputType;

    /**
     * Private so that AddDataBuilder is the only way to make an instance.
     */
    private NordaRex_InsertedAdditionalData() {
    }

    /**
     * True when no check is set.
     */
    public boolean isValid(String data) {
        // The text reaches the check exactly as given; nothing here cleans it first.
        return verificator == null || verificator.isValid(data);
    }

    /**
     * The value as it is kept: cleaned when a clean-up is set.
     */
    public String clean(String data) {
        // With no clean-up the same reference comes back, so a null input stays null.
        return cleanUpListener == null ? data : cleanUpListener.onCleanField(data);
    }

    public TextWatcher getInputTextWatcher() { return inputTextWatcher; }

    public String getDataKey() { return dataKey; }

    public String getHeaderLabel() { return headerLabel; }

    public String getInputHint() { return inputHint; }

    public int getInputType() { return inputType; }

    public static class AddDataBuilder {

        /**
         * Every setter writes into this one instance and create returns it as is, so a setter
         * called after create still changes the object already handed out, and a second create
         * returns the same object.
         */
        private final NordaRex_InsertedAdditionalData data = new NordaRex_InsertedAdditionalData();

        public AddDataBuilder setVerificator(AdditionalDataVerification verificator) {
            data.verificator = verificator;
            return this;
        }

        public AddDataBuilder setCleanUpListener(CleanUpFieldListener cleanUpListener) {
            data.cleanUpListener = cleanUpListener;
            return this;
        }

        public AddDataBuilder setInputTextWatcher(TextWatcher inputTextWatcher) {
            data.inputTextWatcher = inputTextWatcher;
            return this;
        }

        public AddDataBuilder setDataKey(String dataKey) {
            data.dataKey = dataKey;
            return this;
        }

        public AddDataBuilder setHeaderLabel(String headerLabel) {
            data.headerLabel = headerLabel;
            return this;
        }

        public AddDataBuilder inputTextHint(String inputHint) {
            data.inputHint = inputHint;
            return this;
        }

        public AddDataBuilder setInputType(int inputType) {
            data.inputType = inputType;
            return this;
        }

        public NordaRex_InsertedAdditionalData create() {
            return data;
        }
    }
}
