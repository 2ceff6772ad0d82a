/*
 * Keeps the card's shared details in memory and mirrors them to Paper storage: identifiers,
 * balances, limits, the recurrence interval, weekdays, schedules and dates. Getters read only the
 * in-memory copy, loaded once in the constructor. getWeekDaysIntArray converts the weekday list
 * for callers that need a primitive array. clear resets everything to a fresh default object and
 * stores it.
 */
package nordarex.com.pay_lib;

import nordarex.com.pay_lib.utils.Schedules;

import io.paperdb.Book;
import io.paperdb.Paper;

import java.util.ArrayList;

/**
 * This singleton holds one NordaRex_CreditCardSharedDetails, stored with Paper under the key
 * "sharedDetailsCard". Each persisting setter writes the whole object back, so the stored copy
 * matches memory after every change.
 */
public class NordaRex_CardDetailsAdvancedPersistence {

    /**
     * Created on the first getInstance call and then reused for the rest of the process.
     */
    private static NordaRex_CardDetailsAdvancedPersistence instance = null;
    /**
     * Paper's default book. Paper must be initialised before the first getInstance, because the
     * constructor reads from this book straight away.
     */
    private Book userBook = Paper.book();
    private NordaRex_CreditCardSharedDetails sharedDetails;
    private int totalTransactionLimit;


    //region ~~~ Constructor ~~~
    private NordaRex_CardDetailsAdvancedPersistence () {
        // When nothing is stored yet, a fresh default object is used, and it is not written until
        // the first persisting setter or clear.
        sharedDetails = userBook.read("sharedDetailsCard", new NordaRex_CreditCardSharedDetails());
    }

    public static NordaRex_CardDetailsAdvancedPersistence getInstance () {
        if(instance == null) {
            instance = new NordaRex_CardDetailsAdvancedPersistence();
        }
        return instance;
    }
    //endregion

    public String getIdentifier () {
        return sharedDetails.getIdentifier();
    }

    /**
     * Memory is updated first and then the whole object is written, so each single-field change
     * serialises every field.
     */
    public void setIdentifier (String _identifier) {
        sharedDetails.setIdentifier(_identifier);
        userBook.write("sharedDetailsCard", sharedDetails);
    }

    public String getCustomerId () {
        return sharedDetails.getCustomerId();
    }

    public void setCustomerId (String _customerId) {
        sharedDetails.setCustomerId(_customerId);
        userBook.write("sharedDetailsCard", sharedDetails);
    }

    public int getBalance() {
        return sharedDetails.getBalance();
    }

    public void setBalance(int _balance) {
        sharedDetails.setBalance(_balance);
        userBook.write("sharedDetailsCard", sharedDetails);
    }

    public int getRecurringBalance() {
        return sharedDetails.getRecurringBalance();
    }

    public void setRecurringBalance(int _recurringBalance) {
        sharedDetails.setRecurringBalance(_recurringBalance);
        userBook.write("sharedDetailsCard", sharedDetails);
    }

    public int getTransactionPriceLimit() {
        return sharedDetails.getTransactionPriceLimit();
    }

    public void setTransactionPriceLimit(int _transactionPriceLimit) {
        sharedDetails.setTransactionPriceLimit(_transactionPriceLimit);
        userBook.write("sharedDetailsCard", sharedDetails);
    }

    public int getRecurrenceDay () { return sharedDetails.getRecurrenceDay(); }

    public void setRecurrenceDay (int _recurrenceDay) {
        sharedDetails.setRecurrenceDay(_recurrenceDay);
        userBook.write("sharedDetailsCard", sharedDetails);
    }

    public ArrayList<Integer> getWeekDays() {
        return sharedDetails.getWeekDays();
    }

    /**
     * Unboxes the list element by element, so [1, 3, 5] becomes {1, 3, 5}. A null element throws
     * NullPointerException on unboxing, and a null list throws on size().
     */
    public int[] getWeekDaysIntArray () {
        ArrayList<Integer> daysInt = getWeekDays();
        int[] intAray = new int[daysInt.size()];
        for (int i=0; i < intAray.length; i++)
        {
            intAray[i] = daysInt.get(i);
        }
        return intAray;
    }

    public void setWeekDays(ArrayList<Integer> _weekDays) {
        sharedDetails.setWeekDays(_weekDays);
        userBook.write("sharedDetailsCard", sharedDetails);
    }

    public String getExpirationDate() {
        return sharedDetails.getExpirationDate();
    }

    public void setExpirationDate(String _expirationDate) {
        sharedDetails.setExpirationDate(_expirationDate);
        userBook.write("sharedDetailsCard", sharedDetails);
    }


    public void setMadeTransactions(int _madeTransactions) {
        sharedDetails.setMadeTransactions(_madeTransactions);
        userBook.write("sharedDetailsCard", sharedDetails);
    }

    public int getMadeTransactions() {
        return sharedDetails.getMadeTransactions();
    }

    public int getTotalTransactionLimit() {
        return sharedDetails.getTotalTransactionsLimit();
    }

    public boolean getIsChangeCard()
    {
        return sharedDetails.isChangeCard();
    }

    public void setIsChangeCard(boolean _isChangeCard)
    {
        sharedDetails.setIsChangeCard(_isChangeCard);
    }

    public void setTotalTransactionLimit(int _totalTransactionLimit) {
        sharedDetails.setTotalTransactionsLimit(_totalTransactionLimit);
        userBook.write("sharedDetailsCard", sharedDetails);
    }

    public int getIntervalType() {
        return sharedDetails.getIntervalType();
    }

    public void setIntervalType(int _intervalType) {
        sharedDetails.setIntervalType(_intervalType);
        userBook.write("sharedDetailsCard", sharedDetails);
    }

    public int getIntervalValue() {
        return sharedDetails.getIntervalValue();
    }

    public void setIntervalValue(int _intervalValue) {
        sharedDetails.setIntervalValue(_intervalValue);
        userBook.write("sharedDetailsCard", sharedDetails);
    }

    public String getLastRecurringDate() {
        return sharedDetails.getLastRecurringDate();
    }

    public void setLastRecurringDate(String _lastRecurringDate) {
        sharedDetails.setLastRecurringDate(_lastRecurringDate);
        userBook.write("sharedDetailsCard", sharedDetails);
    }

    public String getNextRecurringDate() {
        return sharedDetails.getNextRecurringDate();
    }

    public void setNextRecurringDate(String _nextRecurringDate) {
        sharedDetails.setNextRecurringDate(_nextRecurringDate);
        userBook.write("sharedDetailsCard", sharedDetails);
    }

    public ArrayList<Schedules> getSchedules () {
        return sharedDetails.getSchedules();
    }

    public void setSchedules(ArrayList<Schedules> _schedules) {
        sharedDetails.setSchedules(_schedules);
        userBook.write("sharedDetailsCard",sharedDetails);
    }

    public void setCardId(String _cardId)
    {
        sharedDetails.setCardId(_cardId);
        userBook.write("sharedDetailsCard", sharedDetails);

    }

    public String getCardId()
    {
        return sharedDetails.getCardId();
    }

    /**
     * Replaces the object rather than resetting its fields, so every value returns to the defaults
     * of a new NordaRex_CreditCardSharedDetails, and that state is stored at once.
     */
    public void clear()
    {
        sharedDetails = new NordaRex_CreditCardSharedDetails();
        userBook.write("sharedDetailsCard", sharedDetails);
    }
}
