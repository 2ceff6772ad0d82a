package nordarex.com.pay_lib.utils;

/**
 * CPF and CNPJ check digits, and the digit masks of the library's fields.
 */
public class NordaRex_CpfCnpjUtil {

    private static final int[] CPF_WEIGHTS = {11, 10, 9, 8, 7, 6, 5, 4, 3, 2};
    private static final int[] CNPJ_WEIGHTS = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};

    /**
     * Eleven digits whose last two are their check digits; eleven equal digits are refused.
     */
    public static boolean isValidCPF(String cpf) {
        if (cpf == null || !cpf.matches("\\d{11}") || cpf.matches("(\\d)\\1{10}")) return false;
        return checkDigit(cpf.substring(0, 9), CPF_WEIGHTS) == cpf.charAt(9) - '0'
                && checkDigit(cpf.substring(0, 10), CPF_WEIGHTS) == cpf.charAt(10) - '0';
    }

    /**
     * Fourteen digits whose last two are their check digits; fourteen equal digits are refused.
     */
    public static boolean isValidCNPJ(String cnpj) {
        if (cnpj == null || !cnpj.matches("\\d{14}") || cnpj.matches("(\\d)\\1{13}")) return false;
        return checkDigit(cnpj.substring(0, 12), CNPJ_WEIGHTS) == cnpj.charAt(12) - '0'
                && checkDigit(cnpj.substring(0, 13), CNPJ_WEIGHTS) == cnpj.charAt(13) - '0';
    }

    /**
     * Modulo 11 over the digits, weighted by the last weights of the table.
     */
    private static int checkDigit(String digits, int[] weights) {
        int sum = 0;
        int offset = weights.length - digits.length();
        for (int i = 0; i < digits.length(); i++) {
            sum += (digits.charAt(i) - '0') * weights[offset + i];
        }
        int rest = sum % 11;
        return rest < 2 ? 0 : 11 - rest;
    }

    /**
     * Digits only, e.g. "(51) 99999-8888" gives "51999998888".
     */
    public static String unmask(String text) {
        return text.replaceAll("\\D", "");
    }

    /**
     * Puts the digits in the '#' slots of the mask, up to the last digit, e.g. "5199" with
     * "(##) #####-####" gives "(51) 99".
     */
    public static String setMask(String digits, String mask) {
        StringBuilder masked = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            masked.append(mask.charAt(i) == '#' ? digits.charAt(next++) : mask.charAt(i));
        }
        return masked.toString();
    }
}
