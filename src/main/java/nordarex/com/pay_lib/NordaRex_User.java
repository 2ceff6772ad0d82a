/*
 * Holds a user's profile, read from the server's customer JSON. Only name, CPF and birth date can
 * be changed afterwards, through package setters.
 */
package nordarex.com.pay_lib;

import org.json.JSONObject;

/**
 * The signed-in user as the server describes it. Birth dates are "yyyy-MM-dd", the CPF and the phone
 * digits only.
 */
public class NordaRex_User {

    private String customerID;
    private String fullName;
    private String userEmail;
    private String userPhone;
    private String userCPF;
    private String userBirthDate;

    /**
     * Leaves every field null. NordaRex_UserPersistence returns such a user before anyone has
     * signed in.
     */
    public NordaRex_User() {
    }

    /**
     * From the server's "customer" object.
     */
    public NordaRex_User(JSONObject customer) {
        // A key that is missing or JSON null gives a null field rather than the text "null",
        // because NordaRex_Api.string checks isNull first.
        customerID = NordaRex_Api.string(customer, "customerId");
        fullName = NordaRex_Api.string(customer, "fullName");
        userEmail = NordaRex_Api.string(customer, "email");
        userPhone = NordaRex_Api.string(customer, "phone");
        userCPF = NordaRex_Api.string(customer, "cpf");
        userBirthDate = NordaRex_Api.string(customer, "birthdate");
    }

    public String getCustomerID() { return customerID; }

    public String getFullName() { return fullName; }

    void setFullName(String fullName) { this.fullName = fullName; }

    public String getUserEmail() { return userEmail; }

    public String getUserPhone() { return userPhone; }

    public String getUserCPF() { return userCPF; }

    void setUserCPF(String userCPF) { this.userCPF = userCPF; }

    public String getUserBirthDate() { return userBirthDate; }

    void setUserBirthDate(String userBirthDate) { this.userBirthDate = userBirthDate; }
}
