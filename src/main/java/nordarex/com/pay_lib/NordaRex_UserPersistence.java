package nordarex.com.pay_lib;

import io.paperdb.Book;
import io.paperdb.Paper;

/**
 * The signed-in user's data on the device, kept with Paper beside the session token.
 */
public class NordaRex_UserPersistence {

    private static final String KEY = "activeUser";
    private static final NordaRex_UserPersistence instance = new NordaRex_UserPersistence();

    public static NordaRex_UserPersistence getInstance() {
        return instance;
    }

    private NordaRex_UserPersistence() {
    }

    /**
     * The last signed-in user; an empty one (every field null) before anyone signed in.
     */
    public NordaRex_User getActiveUser() {
        return book().read(KEY, new NordaRex_User());
    }

    public void setActiveUser(NordaRex_User user) {
        book().write(KEY, user);
    }

    public void setFullName(String fullName) {
        NordaRex_User user = getActiveUser();
        user.setFullName(fullName);
        setActiveUser(user);
    }

    /**
     * @param birthdate "yyyy-MM-dd"
     */
    public void setBirthdate(String birthdate) {
        NordaRex_User user = getActiveUser();
        user.setUserBirthDate(birthdate);
        setActiveUser(user);
    }

    /**
     * @param cpf digits only
     */
    public void setCPF(String cpf) {
        NordaRex_User user = getActiveUser();
        user.setUserCPF(cpf);
        setActiveUser(user);
    }

    private Book book() {
        return Paper.book();
    }
}
