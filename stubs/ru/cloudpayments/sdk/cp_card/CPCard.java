// Stand-in for the CloudPayments card SDK (ru.cloudpayments.sdk.cp_card), which no registry serves;
// written from this app's calls. Its cryptogram is NOT the provider's encryption: it is a plain
// encoding that the stand-in backend (stubs/server) reads back.
package ru.cloudpayments.sdk.cp_card;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;

/** A card as typed in: number, expiry "MMYY" and CVV. */
public class CPCard {
    private final String number;
    private final String expDate;
    private final String cvv;

    public CPCard(String number, String expDate, String cvv) {
        this.number = number;
        this.expDate = expDate;
        this.cvv = cvv;
    }

    /** Digits only, and the Luhn checksum holds. */
    public static boolean isValidNumber(String number) {
        if (number == null || !number.matches("[0-9]{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** "MMYY" with a real month, and the card is still valid in the current month. */
    public static boolean isValidExpDate(String expDate) {
        if (expDate == null || !expDate.matches("[0-9]{4}")) return false;
        int month = Integer.parseInt(expDate.substring(0, 2));
        int year = 2000 + Integer.parseInt(expDate.substring(2, 4));
        if (month < 1 || month > 12) return false;
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH) + 1;
        return year > nowYear || (year == nowYear && month >= nowMonth);
    }

    /**
     * "STUBCRYPTO1:" followed by Base64 (standard, no line breaks) of the UTF-8 text
     * "publicId;number;MMYY;cvv".
     */
    public String cardCryptogram(String publicId) {
        String plain = publicId + ";" + number + ";" + expDate + ";" + cvv;
        return "STUBCRYPTO1:" + Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
    }
}
