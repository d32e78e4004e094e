package garvidor.companyapp.training.Component;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats prices for display: thousands separated by commas, and Latin digits written as Persian
 * digits.
 */
public class Number_Formater_Aln {

    /** "1250000" gives "1,250,000"; text that is not a whole number is returned as it is. */
    public String GetMoneyFormat(String price) {
        try {
            return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US)).format(Long.parseLong(price.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return price;
        }
    }

    /** Writes each digit 0-9 of the text as the Persian digit ۰-۹. */
    public String replaceEngToArb(String text) {
        if (text == null)
            return null;
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray())
            out.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        return out.toString();
    }
}
