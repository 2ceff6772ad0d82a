/*
 * Holds one statement entry (payment date, merchant details, amount, status, type, ids and
 * installment) and can travel through a Parcel between Android components. Date parsing and
 * formatting are handed to NordaRex_DateUtils. The amount is stored as an integer in hundredths
 * and shown with two decimals. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them: seven strings, then three ints.
 */
package nordarex.com.pay_lib;

import android.os.Parcel;
import android.os.Parcelable;

import nordarex.com.pay_lib.utils.NordaRex_DateUtils;

import java.text.DecimalFormat;
import java.util.Date;

public class NordaRex_BankStatements implements Parcelable
{
    public static final Parcelable.Creator<NordaRex_BankStatements> CREATOR = new Parcelable.Creator<NordaRex_BankStatements>()
    {
        @Override
        public NordaRex_BankStatements createFromParcel(Parcel in)
        {
            return new NordaRex_BankStatements(in);
        }

        @Override
        public NordaRex_BankStatements[] newArray(int size)
        {
            return new NordaRex_BankStatements[size];
        }
    };

    private static final int PARCEL_BANKSTATEMENT = 1;

    private String payDay;
    private String merchantName;
    /**
     * Amount in hundredths of the currency unit, which is why getFormatedTransactionValue divides
     * by 100.
     */
    private int transactionValue;
    private int transactionStatus;
    private String transactionType;
    private String merchantAddress;
    private String merchantCity;
    private String subscriptionId;
    private String transactionId;
    private int installment;


    /**
     * An entry filled by its setters, as the statement screen reads it from the server.
     */
    public NordaRex_BankStatements() {}

    /**
     * Reads must follow writeToParcel's order exactly. A Parcel carries no field names, so
     * swapping two string reads would silently put one value into the other field.
     */
    public NordaRex_BankStatements(Parcel in)
    {
        payDay = in.readString();
        merchantName = in.readString();
        transactionType = in.readString();
        merchantAddress = in.readString();
        merchantCity = in.readString();
        transactionId = in.readString();
        subscriptionId = in.readString();
        transactionValue = in.readInt();
        transactionStatus = in.readInt();
        installment = in.readInt();
    }

    public String getPayDay() {return payDay;}

    /**
     * Parses payDay through NordaRex_DateUtils on every call; nothing is cached.
     */
    public Date getPayDayAsDate() {return NordaRex_DateUtils.getStringAsDate(payDay);}

    public String getPayDayFormated() {return NordaRex_DateUtils.getDateFormated(payDay);}

    public void setPayDay(String payDay) {this.payDay = payDay;}

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getTransactionType() {return transactionType;}

    public void setTransactionType(String transactionType) {this.transactionType = transactionType;}

    public String getMerchantAddress() {return  merchantAddress;}

    public void setMerchantAddress(String merchantAdress) {this.merchantAddress = merchantAdress;}

    public String getMerchantCity() {return merchantCity;}

    public void setMerchantCity(String merchantCity) {this.merchantCity = merchantCity;}

    public int getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * The value is stored as transactionStatus; transactionType changes only through
     * setTransactionType.
     */
    public void setTransactionStatus(int transactionType) {this.transactionStatus = transactionType;}

    public String getFormatedTransactionValue()
    {
        // The pattern gives at least one integer digit and exactly two decimals, so 12345 becomes
        // "123.45" and 5 becomes "0.05". The decimal separator follows the default locale.
        DecimalFormat df = new DecimalFormat("####0.00");
        return df.format((double)transactionValue/100);
    }

    public void setTransactionValue(int transactionValue) {
        this.transactionValue = transactionValue;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public int getTransactionValue () {
        return transactionValue;
    }

    public int getInstallment() {
        return installment;
    }

    public void setInstallment(int installment) {
        this.installment = installment;
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This order is the wire format that the Parcel constructor reads back.
        dest.writeString(this.payDay);
        dest.writeString(this.merchantName);
        dest.writeString(this.transactionType);
        dest.writeString(this.merchantAddress);
        dest.writeString(this.merchantCity);
        dest.writeString(this.transactionId);
        dest.writeString(this.subscriptionId);
        dest.writeInt(this.transactionValue);
        dest.writeInt(this.transactionStatus);
        dest.writeInt(this.installment);
    }
}
