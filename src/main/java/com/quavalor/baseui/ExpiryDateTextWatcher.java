/*
 * Shapes an expiry-date field into MM/YY while the user types, by rewriting the text after each
 * edit. onTextChanged records whether the edit replaced existing characters, and afterTextChanged
 * combines that flag with the new length to pick one correction: pad a single-digit month, trim an
 * invalid month, add or drop the slash, reject 0 as the first year digit, or drop a year digit
 * that gives an out-of-range year or a month already past. Any correction is written back to the
 * field, with the cursor moved to the end.
 */
package com.quavalor.baseui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpiryDateTextWatcher implements TextWatcher {

    private final EditText expiryDateField;

    /**
     * Set on every edit: true when the edit replaced or removed existing characters. It is read
     * only at length 3, to choose between removing the slash and adding it.
     */
    private boolean isDelete;

    public ExpiryDateTextWatcher(EditText expiryDateField) {
        this.expiryDateField = expiryDateField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No need to do anything before text changed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (before != 0) {
            isDelete = true;
        } else {
            isDelete = false;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean needSourceToBeUpdated = false;
        String source = editable.toString();
        int sourceLength = source.length();
        StringBuilder sb = new StringBuilder();
        sb.append(source);
        // Lengths other than 1 to 5, including empty text, are left untouched.
        switch (sourceLength) {
            case 1:
                needSourceToBeUpdated = isSourceContainsCharacterGreaterThanOne(source, sb);
                break;
            case 2:
                needSourceToBeUpdated = isSourceContainsValidMonth(source, sb, sourceLength);
                break;
            case 3:
                updateSource(sb, sourceLength);
                needSourceToBeUpdated = true;
                break;
            case 4:
                needSourceToBeUpdated = isSourceContainsZeroAtLastIndex(source, sourceLength, sb);
                break;
            case 5:
                needSourceToBeUpdated = isSourceContainsValidExpiryDateAndExpiryYear(source, sourceLength, sb);
                break;
        }

        // setText runs this watcher again, and that pass counts the whole old text as replaced, so
        // isDelete is true. For example, "12/0" is cut to "12/", and the second pass then removes
        // the slash, leaving "12".
        if (needSourceToBeUpdated) {
            expiryDateField.setText(sb.toString());
            expiryDateField.setSelection(expiryDateField.getText().length());
        }
    }

    /**
     * Pads a lone digit from 2 to 9 to a two-digit month, so "5" becomes "05". "0", "1" and
     * non-digit input are left alone, because the second digit decides the month.
     */
    private boolean isSourceContainsCharacterGreaterThanOne(String source, StringBuilder sb) {
        try {
            int month = Integer.parseInt(source);
            if (month > 1) {
                sb.insert(0, "0"); //month 2 or more, add a 0 before it
                return true;
            }
        } catch (NumberFormatException exception) {
            // Nothing to do.
        }

        return false;
    }

    /**
     * Drops the second character when the two characters are not a month from 01 to 12, so "13"
     * becomes "1".
     */
    private boolean isSourceContainsValidMonth(String source, StringBuilder sb, int sourceLength) {
        if (!isValidExpiryMonth(source)) {
            sb.deleteCharAt(sourceLength - 1);
            return true;
        }

        return false;
    }

    /**
     * At length 3 the third character is either a digit just typed or a slash left after a
     * backspace. Typing turns "123" into "12/3", while deleting back to "12/" yields "12".
     */
    private void updateSource(StringBuilder sb, int sourceLength) {
        if (isDelete) {
            sb.deleteCharAt(sourceLength - 1);
        } else {
            sb.insert(sourceLength - 1, "/");
        }
    }

    /**
     * Runs once the year has two digits; splitting "MM/YY" puts the year at index 1. If the year
     * is outside 17-99, or the month is already past, the last digit is removed. Text without a
     * slash, such as a pasted "12345", is left as it is.
     */
    private boolean isSourceContainsValidExpiryDateAndExpiryYear(String source, int sourceLength, StringBuilder sb) {
        if (source.contains("/")) {
            String[] arr = source.split("/");
            if (!isValidExpiryYear(arr[1]) || !isValidExpiringDate(source)) {
                sb.deleteCharAt(sourceLength - 1);
                return true;
            }
        }

        return false;
    }

    /**
     * Runs at "MM/Y". The first year digit may not be 0, because no year from 00 to 09 passes the
     * 17-99 check.
     */
    private boolean isSourceContainsZeroAtLastIndex(String source, int sourceLength, StringBuilder sb) {
        if (source.charAt(sourceLength - 1) == '0') { // Don't allow zero at last index
            sb.deleteCharAt(sourceLength - 1);
            return true;
        }

        return false;
    }

    private boolean isValidExpiryMonth(final String expiryYear) {
        String regex = "^(0?[1-9]|1[012])$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(expiryYear);
        return matcher.matches();
    }

    // Only year between 17-99 are allow
    private boolean isValidExpiryYear(final String expiryYear) {
        String regex = "^(1[7-9]|[2-9][0-9])$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(expiryYear);
        return matcher.matches();
    }

    private boolean isValidExpiringDate(String intputString) {
        /**
         *  Get current month and year.
         *
         *  Note: Jan = 0 in Java
         */
        try {
            if (intputString.length() != 5) {
                return false;
            }

            Calendar currentTime = Calendar.getInstance();
            int currentMonth = currentTime.get(Calendar.MONTH);
            // Drops the first two digits of the four-digit year, leaving the two digits to compare
            // with the typed YY.
            int currentYear = Integer.parseInt(String.valueOf(currentTime.get(Calendar.YEAR)).substring(2));

            String[] arr = intputString.split("/");

            if (arr[0].length() != 2) {
                return false;
            }

            int month = Integer.parseInt(arr[0]);
            int year = Integer.parseInt(arr[1]);

            if (currentYear < year) {
                return true;
            }
            // Calendar.MONTH counts from 0 while the typed month counts from 1, so the current
            // month itself passes. In the fourth month, currentMonth is 3, and a typed "04" gives
            // 3 < 4.
            return currentYear == year && currentMonth < month; //true if currentmonth is less...
        } catch (Exception ex) {
            // Any parse failure, or a missing part after the slash, counts as invalid.
            return false;
        }
    }
}
