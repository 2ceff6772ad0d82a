/*
 * Plain holder of a card's id, owner, balances, limits and recurrence schedule. Each field has
 * only a getter and a setter, so values are stored exactly as set with no checks. Unset fields
 * stay at their defaults: null, 0, false or an empty list.
 */
package nordarex.com.pay_lib;

import nordarex.com.pay_lib.utils.Schedules;

import java.util.ArrayList;

/**
 * What the device keeps of the user's card and its limits (NordaRex_CardDetailsAdvancedPersistence
 * stores it with Paper, so it keeps a no-argument constructor).
 */
public class NordaRex_CreditCardSharedDetails {

    private String identifier;
    private String customerId;
    /**
     * Because int fields default to 0, a balance that was never set looks the same as a zero
     * balance. The other int fields behave the same way.
     */
    private int balance;
    private int recurringBalance;
    private int transactionPriceLimit;
    private int recurrenceDay;
    /**
     * Both lists start empty, so their getters return a non-null list unless a setter was given
     * null. Each getter returns the live list, so a caller that adds to it changes this object.
     */
    private ArrayList<Integer> weekDays = new ArrayList<>();
    /**
     * The three date fields are kept as plain strings, and nothing here parses or checks their
     * format.
     */
    private String expirationDate;
    private int madeTransactions;
    private int totalTransactionsLimit;
    private int intervalType;
    private int intervalValue;
    private String lastRecurringDate;
    private String nextRecurringDate;
    private ArrayList<Schedules> schedules = new ArrayList<>();
    private String cardId;
    private boolean changeCard;

    /**
     * Leaves every field at its default: strings null, ints 0, changeCard false, and weekDays and
     * schedules empty lists.
     */
    public NordaRex_CreditCardSharedDetails() {
    }

    public String getIdentifier() { return identifier; }

    public void setIdentifier(String identifier) { this.identifier = identifier; }

    public String getCustomerId() { return customerId; }

    public void setCustomerId(String customerId) { this.customerId = customerId; }

    public int getBalance() { return balance; }

    public void setBalance(int balance) { this.balance = balance; }

    public int getRecurringBalance() { return recurringBalance; }

    public void setRecurringBalance(int recurringBalance) { this.recurringBalance = recurringBalance; }

    public int getTransactionPriceLimit() { return transactionPriceLimit; }

    public void setTransactionPriceLimit(int transactionPriceLimit) { this.transactionPriceLimit = transactionPriceLimit; }

    public int getRecurrenceDay() { return recurrenceDay; }

    public void setRecurrenceDay(int recurrenceDay) { this.recurrenceDay = recurrenceDay; }

    public ArrayList<Integer> getWeekDays() { return weekDays; }

    /**
     * The given list itself is stored, not a copy, so later changes to it by the caller show
     * through here.
     */
    public void setWeekDays(ArrayList<Integer> weekDays) { this.weekDays = weekDays; }

    public String getExpirationDate() { return expirationDate; }

    public void setExpirationDate(String expirationDate) { this.expirationDate = expirationDate; }

    public int getMadeTransactions() { return madeTransactions; }

    public void setMadeTransactions(int madeTransactions) { this.madeTransactions = madeTransactions; }

    public int getTotalTransactionsLimit() { return totalTransactionsLimit; }

    public void setTotalTransactionsLimit(int totalTransactionsLimit) { this.totalTransactionsLimit = totalTransactionsLimit; }

    public int getIntervalType() { return intervalType; }

    public void setIntervalType(int intervalType) { this.intervalType = intervalType; }

    public int getIntervalValue() { return intervalValue; }

    public void setIntervalValue(int intervalValue) { this.intervalValue = intervalValue; }

    public String getLastRecurringDate() { return lastRecurringDate; }

    public void setLastRecurringDate(String lastRecurringDate) { this.lastRecurringDate = lastRecurringDate; }

    public String getNextRecurringDate() { return nextRecurringDate; }

    public void setNextRecurringDate(String nextRecurringDate) { this.nextRecurringDate = nextRecurringDate; }

    public ArrayList<Schedules> getSchedules() { return schedules; }

    public void setSchedules(ArrayList<Schedules> schedules) { this.schedules = schedules; }

    public String getCardId() { return cardId; }

    public void setCardId(String cardId) { this.cardId = cardId; }

    public boolean isChangeCard() { return changeCard; }

    /**
     * The flag is written with setIsChangeCard and read with isChangeCard.
     */
    public void setIsChangeCard(boolean changeCard) { this.changeCard = changeCard; }
}
